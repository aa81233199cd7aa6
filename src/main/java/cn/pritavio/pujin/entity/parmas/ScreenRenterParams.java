/*
 * Collects the renter and mate details for screening step 3, including identity, contact, ID-card
 * image URLs, authorization documents, questionnaire, visa data and address, and passes them
 * between Android components as a Parcelable. setBean fills every field from a ScreenStepStashBean
 * in one call, after which single setters can adjust values. writeToParcel and the Parcel
 * constructor move the 27 strings in the same fixed order, and CREATOR links the reader to the
 * framework. Most getters return an empty string for null, but getRelationOfRenter and
 * getProductType return the stored value unchanged.
 */
package cn.pritavio.pujin.entity.parmas;

import android.os.Parcel;
import android.os.Parcelable;

import cn.pritavio.pujin.entity.ScreenStepStashBean;

/**
 * <pre>
 *      @类名称：ScreenRenterParams
 *      @类介绍：筛单3 参数类 从步骤暂存数据中取值封装
 * </pre>
 */
public class ScreenRenterParams implements Parcelable {

    private String userId;
    private String preId;
    private String renterId;
    private String renterType;
    private String renterName;
    private String marryStatus;
    private String relationOfRenter;
    private String renterMobile;
    private String idCardNo;
    /**
     * Holds a URL string rather than image data, as do the two ID-card URL fields after it.
     */
    private String idCardFaceUrl;
    private String idCardBackUrl;
    private String idCardHandUrl;
    private String authDocPujin;
    private String authDocICBC;
    private String ghQuestionnaireSurvey;
    private String ghQuestionnaireSurveyHold;
    private String mateId;
    private String mateName;
    private String mateMobile;
    private String supplyId;
    private String type;
    private String authDocICBCHand;
    private String productType; // 商品类型 Product(商品,0),HasInsuranceProduct(有保险商品,1),OptInsurance（自选保险,2）
    private String visaMechanism; // 签证机关
    private String idNoVisaValidStart; // 签证有效期限开始日期
    private String idNoVisaValidEnd; // 签证有效期限到期日期
    private String residenceAddr; // 现居地址


    /**
     * Overwrites all 27 fields from the stash bean, so values set earlier through setters are
     * lost, and copies null where the bean has null. A null bean throws NullPointerException on
     * the first getter call. The copy order differs from the parcel order, which does not matter
     * here because each field is assigned by name.
     */
    public void setBean(ScreenStepStashBean bean) {
        this.userId = bean.getUserId();
        this.preId = bean.getPreId();
        this.renterId = bean.getRenterId();
        this.renterType = bean.getRenterType();
        this.renterName = bean.getRenterName();
        this.marryStatus = bean.getMarryStatus();
        this.relationOfRenter = bean.getRelationOfRenter();
        this.renterMobile = bean.getRenterMobile();
        this.idCardNo = bean.getIdCardNo();
        this.idCardFaceUrl = bean.getIdCardFaceUrl();
        this.idCardBackUrl = bean.getIdCardBackUrl();
        this.idCardHandUrl = bean.getIdCardHandUrl();
        this.authDocICBC = bean.getAuthDocICBC();
        this.authDocICBCHand = bean.getAuthDocICBCHand();
        this.authDocPujin = bean.getAuthDocPujin();
        this.ghQuestionnaireSurvey = bean.getGhQuestionnaireSurvey();
        this.ghQuestionnaireSurveyHold = bean.getGhQuestionnaireSurveyHold();
        this.mateId = bean.getMateId();
        this.mateName = bean.getMateName();
        this.mateMobile = bean.getMateMobile();
        this.supplyId = bean.getSupplyId();
        this.type = bean.getType();
        this.productType = bean.getProductType();
        this.visaMechanism = bean.getVisaMechanism();
        this.idNoVisaValidStart = bean.getIdNoVisaValidStart();
        this.idNoVisaValidEnd = bean.getIdNoVisaValidEnd();
        this.residenceAddr = bean.getResidenceAddr();
    }

    /**
     * Starts with every field null; getters then yield empty strings, except getRelationOfRenter
     * and getProductType, which yield null.
     */
    public ScreenRenterParams() {
    }

    /**
     * Reads the 27 strings by position in the order writeToParcel writes them. authDocICBCHand
     * comes after type, not beside authDocICBC, and it must stay in that slot in both methods: one
     * misplaced read shifts every later value, so residenceAddr could end up holding a visa date.
     */
    protected ScreenRenterParams(Parcel in) {
        userId = in.readString();
        preId = in.readString();
        renterId = in.readString();
        renterType = in.readString();
        renterName = in.readString();
        marryStatus = in.readString();
        relationOfRenter = in.readString();
        renterMobile = in.readString();
        idCardNo = in.readString();
        idCardFaceUrl = in.readString();
        idCardBackUrl = in.readString();
        idCardHandUrl = in.readString();
        authDocPujin = in.readString();
        authDocICBC = in.readString();
        ghQuestionnaireSurvey = in.readString();
        ghQuestionnaireSurveyHold = in.readString();
        mateId = in.readString();
        mateName = in.readString();
        mateMobile = in.readString();
        supplyId = in.readString();
        type = in.readString();
        authDocICBCHand = in.readString();
        productType = in.readString();
        visaMechanism = in.readString();
        idNoVisaValidStart = in.readString();
        idNoVisaValidEnd = in.readString();
        residenceAddr = in.readString();
    }

    /**
     * The Android framework uses this to rebuild instances and arrays from a Parcel; it must
     * remain public static final and keep the name CREATOR.
     */
    public static final Creator<ScreenRenterParams> CREATOR = new Creator<ScreenRenterParams>() {
        @Override
        public ScreenRenterParams createFromParcel(Parcel in) {
            return new ScreenRenterParams(in);
        }

        @Override
        public ScreenRenterParams[] newArray(int size) {
            return new ScreenRenterParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(userId);
        parcel.writeString(preId);
        parcel.writeString(renterId);
        parcel.writeString(renterType);
        parcel.writeString(renterName);
        parcel.writeString(marryStatus);
        parcel.writeString(relationOfRenter);
        parcel.writeString(renterMobile);
        parcel.writeString(idCardNo);
        parcel.writeString(idCardFaceUrl);
        parcel.writeString(idCardBackUrl);
        parcel.writeString(idCardHandUrl);
        parcel.writeString(authDocPujin);
        parcel.writeString(authDocICBC);
        parcel.writeString(ghQuestionnaireSurvey);
        parcel.writeString(ghQuestionnaireSurveyHold);
        parcel.writeString(mateId);
        parcel.writeString(mateName);
        parcel.writeString(mateMobile);
        parcel.writeString(supplyId);
        parcel.writeString(type);
        parcel.writeString(authDocICBCHand);
        parcel.writeString(productType);
        parcel.writeString(visaMechanism);
        parcel.writeString(idNoVisaValidStart);
        parcel.writeString(idNoVisaValidEnd);
        parcel.writeString(residenceAddr);
    }

    public String getUserId() {
        // Substitutes an empty string for null so callers can use the value without a null check;
        // most getters below follow this pattern.
        return userId == null ? "" : userId;
    }

    /**
     * Stores the value as given, null included; the null check happens only when reading.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPreId() {
        return preId == null ? "" : preId;
    }

    public void setPreId(String preId) {
        this.preId = preId;
    }

    public String getRenterId() {
        return renterId == null ? "" : renterId;
    }

    public void setRenterId(String renterId) {
        this.renterId = renterId;
    }

    public String getRenterType() {
        return renterType == null ? "" : renterType;
    }

    public void setRenterType(String renterType) {
        this.renterType = renterType;
    }

    public String getRenterName() {
        return renterName == null ? "" : renterName;
    }

    public void setRenterName(String renterName) {
        this.renterName = renterName;
    }

    public String getMarryStatus() {
        return marryStatus == null ? "" : marryStatus;
    }

    public void setMarryStatus(String marryStatus) {
        this.marryStatus = marryStatus;
    }

    public String getRelationOfRenter() {
        // Returns null when unset, unlike the neighbouring getters, so callers must check before
        // use.
        return relationOfRenter;
    }

    public void setRelationOfRenter(String relationOfRenter) {
        this.relationOfRenter = relationOfRenter;
    }

    public String getRenterMobile() {
        // Yields an empty string after setRenterMobile(null) as well as before any value is set,
        // so one emptiness check covers both cases.
        return renterMobile == null ? "" : renterMobile;
    }


    public void setRenterMobile(String renterMobile) {
        this.renterMobile = renterMobile;
    }

    public String getIdCardNo() {
        return idCardNo == null ? "" : idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getIdCardFaceUrl() {
        return idCardFaceUrl == null ? "" : idCardFaceUrl;
    }

    public void setIdCardFaceUrl(String idCardFaceUrl) {
        this.idCardFaceUrl = idCardFaceUrl;
    }

    public String getIdCardBackUrl() {
        return idCardBackUrl == null ? "" : idCardBackUrl;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    public String getIdCardHandUrl() {
        return idCardHandUrl == null ? "" : idCardHandUrl;
    }

    public void setIdCardHandUrl(String idCardHandUrl) {
        this.idCardHandUrl = idCardHandUrl;
    }

    public String getAuthDocPujin() {
        return authDocPujin == null ? "" : authDocPujin;
    }

    public void setAuthDocPujin(String authDocPujin) {
        this.authDocPujin = authDocPujin;
    }

    public String getAuthDocICBC() {
        return authDocICBC == null ? "" : authDocICBC;
    }

    public void setAuthDocICBC(String authDocICBC) {
        this.authDocICBC = authDocICBC;
    }

    public String getAuthDocICBCHand() {
        return authDocICBCHand == null ? "" : authDocICBCHand;
    }

    public void setAuthDocICBCHand(String authDocICBCHand) {
        this.authDocICBCHand = authDocICBCHand;
    }

    public String getGhQuestionnaireSurvey() {
        return ghQuestionnaireSurvey == null ? "" : ghQuestionnaireSurvey;
    }

    public void setGhQuestionnaireSurvey(String ghQuestionnaireSurvey) {
        this.ghQuestionnaireSurvey = ghQuestionnaireSurvey;
    }

    public String getGhQuestionnaireSurveyHold() {
        return ghQuestionnaireSurveyHold == null ? "" : ghQuestionnaireSurveyHold;
    }

    public void setGhQuestionnaireSurveyHold(String ghQuestionnaireSurveyHold) {
        this.ghQuestionnaireSurveyHold = ghQuestionnaireSurveyHold;
    }

    public String getMateId() {
        return mateId == null ? "" : mateId;
    }

    public void setMateId(String mateId) {
        this.mateId = mateId;
    }

    public String getMateName() {
        return mateName == null ? "" : mateName;
    }

    public void setMateName(String mateName) {
        this.mateName = mateName;
    }

    public String getMateMobile() {
        return mateMobile == null ? "" : mateMobile;
    }

    public void setMateMobile(String mateMobile) {
        this.mateMobile = mateMobile;
    }

    public String getSupplyId() {
        return supplyId == null ? "" : supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProductType() {
        // Unlike most getters this returns null when unset, so a comparison is safer with the
        // constant first, for example "1".equals(getProductType()).
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getVisaMechanism() {
        return visaMechanism == null ? "" : visaMechanism;
    }

    public void setVisaMechanism(String visaMechanism) {
        this.visaMechanism = visaMechanism;
    }

    public String getIdNoVisaValidStart() {
        // Returned in whatever date text the stash bean supplied; nothing here parses or checks
        // it, and the end date is handled the same way.
        return idNoVisaValidStart == null ? "" : idNoVisaValidStart;
    }

    public void setIdNoVisaValidStart(String idNoVisaValidStart) {
        this.idNoVisaValidStart = idNoVisaValidStart;
    }

    public String getIdNoVisaValidEnd() {
        return idNoVisaValidEnd == null ? "" : idNoVisaValidEnd;
    }

    public void setIdNoVisaValidEnd(String idNoVisaValidEnd) {
        this.idNoVisaValidEnd = idNoVisaValidEnd;
    }

    public String getResidenceAddr() {
        return residenceAddr == null ? "" : residenceAddr;
    }

    public void setResidenceAddr(String residenceAddr) {
        this.residenceAddr = residenceAddr;
    }

    @Override
    public String toString() {
        // Builds the string from the raw fields, so unset values print as null rather than empty;
        // supplyId, type and authDocICBCHand do not appear in the output.
        return "ScreenRenterParams{" +
                "userId='" + userId + '\'' +
                ", preId='" + preId + '\'' +
                ", renterId='" + renterId + '\'' +
                ", renterType='" + renterType + '\'' +
                ", renterName='" + renterName + '\'' +
                ", marryStatus='" + marryStatus + '\'' +
                ", relationOfRenter='" + relationOfRenter + '\'' +
                ", renterMobile='" + renterMobile + '\'' +
                ", idCardNo='" + idCardNo + '\'' +
                ", idCardFaceUrl='" + idCardFaceUrl + '\'' +
                ", idCardBackUrl='" + idCardBackUrl + '\'' +
                ", idCardHandUrl='" + idCardHandUrl + '\'' +
                ", authDocPujin='" + authDocPujin + '\'' +
                ", authDocICBC='" + authDocICBC + '\'' +
                ", ghQuestionnaireSurvey='" + ghQuestionnaireSurvey + '\'' +
                ", ghQuestionnaireSurveyHold='" + ghQuestionnaireSurveyHold + '\'' +
                ", mateId='" + mateId + '\'' +
                ", mateName='" + mateName + '\'' +
                ", mateMobile='" + mateMobile + '\'' +
                ", productType='" + productType + '\'' +
                ", visaMechanism='" + visaMechanism + '\'' +
                ", idNoVisaValidStart='" + idNoVisaValidStart + '\'' +
                ", idNoVisaValidEnd='" + idNoVisaValidEnd + '\'' +
                ", residenceAddr='" + residenceAddr + '\'' +
                '}';
    }
}
