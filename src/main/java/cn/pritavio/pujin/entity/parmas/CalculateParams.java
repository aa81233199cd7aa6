/*
 * Gathers the string inputs of a loan calculator request, such as prices, down-payment ratio,
 * instalment count, fees, product and car style identifiers, brand and series, and lets them
 * travel between Android components as a Parcelable. Callers fill it through setters.
 * writeToParcel flattens the 22 fields in a fixed order, and the Parcel constructor, reached via
 * CREATOR, reads them back in that same order. Values stay as strings with no parsing or
 * validation. A few getters turn null into an empty string, while the rest return null as stored.
 */
package cn.pritavio.pujin.entity.parmas;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <pre>
 *      1.计算器连接参数拼接
 *      2.itemBean层用
 * </pre>
 */
public class CalculateParams implements Parcelable {
    private String userId;
    private String branchCode;
    private String productCode;
    private String carPrice;
    private String carStyleId;
    private String ratio;
    private String stages;
    private String gpsPrice;
    private String onTheCard;
    private String taxFree;
    private String serviceFree;
    private String insurance;
    private String productName;
    private String carStyleName;
    private String productId;
    private String indexStr;
    /**
     * Defaults to 1 (product; 2 means insurance) only for objects built with the no-arg
     * constructor; the Parcel constructor replaces it with whatever was written, null included.
     */
    private String productType = "1"; // 1.商品 2.保险
    private String guidePrice;
    private String brandName;
    private String brandId;
    private String serialsId;
    private String serialsName;



    /**
     * Creates an empty instance: every field except productType starts null until its setter is
     * called.
     */
    public CalculateParams() {
    }

    /**
     * Reads the 22 strings in exactly the order writeToParcel writes them; reading is positional,
     * so adding, removing or reordering a field in one method without the other shifts every later
     * value into the wrong field.
     */
    protected CalculateParams(Parcel in) {
        userId = in.readString();
        branchCode = in.readString();
        productCode = in.readString();
        carPrice = in.readString();
        carStyleId = in.readString();
        ratio = in.readString();
        stages = in.readString();
        gpsPrice = in.readString();
        onTheCard = in.readString();
        taxFree = in.readString();
        serviceFree = in.readString();
        insurance = in.readString();
        productName = in.readString();
        carStyleName = in.readString();
        productId = in.readString();
        indexStr = in.readString();
        productType = in.readString();
        guidePrice = in.readString();
        brandName = in.readString();
        brandId = in.readString();
        serialsId = in.readString();
        serialsName = in.readString();
    }

    /**
     * The Android framework uses this to rebuild instances and arrays from a Parcel; it must stay
     * public static final and keep the name CREATOR.
     */
    public static final Creator<CalculateParams> CREATOR = new Creator<CalculateParams>() {
        @Override
        public CalculateParams createFromParcel(Parcel in) {
            return new CalculateParams(in);
        }

        @Override
        public CalculateParams[] newArray(int size) {
            return new CalculateParams[size];
        }
    };

    public String getBrandId() {
        // Returns an empty string in place of null so callers can concatenate or compare without a
        // null check; getSerialsId, getSerialsName, getProductId and getCarStyleId behave the same
        // way, but the other getters do not.
        return brandId==null?"":brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getSerialsId() {
        return serialsId==null?"":serialsId;
    }

    public void setSerialsId(String serialsId) {
        this.serialsId = serialsId;
    }

    public String getIndexStr() {
        return indexStr;
    }

    public void setIndexStr(String indexStr) {
        this.indexStr = indexStr;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(userId);        // 当前操作用户id
        parcel.writeString(branchCode);    // 品牌商
        parcel.writeString(productCode);   // 商品编码
        parcel.writeString(carPrice);    // 商品价格
        parcel.writeString(carStyleId); // 款式
        parcel.writeString(ratio);           // 首付比例
        parcel.writeString(stages);     // 分期数
        parcel.writeString(gpsPrice);           // gps价格
        parcel.writeString(onTheCard);         // 上牌
        parcel.writeString(taxFree);     // 购置税
        parcel.writeString(serviceFree);     // 服务费
        parcel.writeString(insurance);     // 保险
        parcel.writeString(productName);     // 商品名称
        parcel.writeString(carStyleName);     // 款式名称
        parcel.writeString(productId);     //商品主键id
        parcel.writeString(indexStr);     //地址标记索引
        parcel.writeString(productType);     // 1：商品，2：保险
        // The last five values follow productType; a new field is easiest to add after serialsName
        // here and in the Parcel constructor, so both sides keep the same positions.
        parcel.writeString(guidePrice);
        parcel.writeString(brandName);     // 品牌名称
        parcel.writeString(brandId);     // 品牌ID
        parcel.writeString(serialsId);
        parcel.writeString(serialsName);
    }


    public String getSerialsName() {
        return serialsName==null?"":serialsName;
    }

    public void setSerialsName(String serialsName) {
        this.serialsName = serialsName;
    }

    public String getBrandName() {
        // Returns null when unset, unlike getBrandId.
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    public String getProductId() {
        return productId==null?"":productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getCarPrice() {
        // Price kept as text; nothing here checks that it holds a number.
        return carPrice;
    }

    public void setCarPrice(String carPrice) {
        this.carPrice = carPrice;
    }

    public String getCarStyleId() {
        return carStyleId==null?"":carStyleId;
    }

    public void setCarStyleId(String carStyleId) {
        this.carStyleId = carStyleId;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getStages() {
        return stages;
    }

    public void setStages(String stages) {
        this.stages = stages;
    }

    public String getGpsPrice() {
        return gpsPrice;
    }

    public void setGpsPrice(String gpsPrice) {
        this.gpsPrice = gpsPrice;
    }

    public String getOnTheCard() {
        return onTheCard;
    }

    public void setOnTheCard(String onTheCard) {
        this.onTheCard = onTheCard;
    }

    public String getTaxFree() {
        return taxFree;
    }

    public void setTaxFree(String taxFree) {
        this.taxFree = taxFree;
    }

    public String getServiceFree() {
        return serviceFree;
    }

    public void setServiceFree(String serviceFree) {
        this.serviceFree = serviceFree;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCarStyleName() {
        return carStyleName;
    }

    public void setCarStyleName(String carStyleName) {
        this.carStyleName = carStyleName;
    }

    public String getProductType() {
        // Can return null after unparcelling if null was written, even though the field starts as
        // 1.
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
