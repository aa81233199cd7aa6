/*
 * Holds one stored trial calculation as plain strings: the request inputs (branch, product, car
 * style, price, down-payment ratio, period and fees), the customer details, and the recorded
 * response code, message, JSON, time and result image URL. Every field starts null and each getter
 * returns it unchanged. Callers must therefore handle null and parse numeric text themselves.
 * Nothing here checks or converts values; the setters only assign.
 */
package cn.pritavio.pujin.entity;

public class CalculateHistoryBean {

    /**
     * trialId : 试算单ID
     * userId : app_login_id|来源
     * customerName : 申请人姓名
     * branchCode : BRJS0057
     * requestTime : 20130415091001 |request_time
     * productCode : UBAA0034
     * productModel: 产品模型|model
     * carStyleId : CG2
     * salePrice : 850000|车价
     * initPayPercent : 0.90|首付比例
     * period : 12 |期数
     * gpsFee : 3000
     * boardFee : 3200.00|上牌保证金
     * serviceFee : 1200|服务费
     * insuranceFee : 0.0|保险费
     * purchaseTax : 0.0|购置税
     * sCresponseCode:  1234|响应码
     * sCmesssage : xxx|响应信息
     * sCresponseJson : {}|响应json
     * sCresponseTime : 20190319091001|响应时间
     * resultImgUrl : http://xx.xx.com/pic.jpg
     * createTime|创建时间
     * updateTime|更新时间
     */

    private String trialId;
    private String userId;
    private String customerName;
    private String branchCode;
    /**
     * Timestamps such as requestTime take the compact all-digit form shown in the notes above, but
     * they are kept as text. Sorting them as strings matches time order only while every value
     * keeps that fixed width.
     */
    private String requestTime;
    private String productCode;
    private String carStyleId;
    /**
     * Amounts and ratios are strings, for example salePrice "850000" and initPayPercent "0.90".
     * Double.parseDouble("0.90") gives 0.9. A null value makes that call throw
     * NullPointerException, and non-numeric text makes it throw NumberFormatException, so check
     * before parsing.
     */
    private String salePrice;
    private String initPayPercent;
    private String period;
    private String boardFee;
    private String serviceFee;
    private String insuranceFee;
    private String purchaseTax;
    /**
     * The sC fields hold the response part of the record: code, message, raw JSON and time, all as
     * text.
     */
    private String sCresponseCode;
    private String sCmesssage;
    private String sCresponseJson;
    private String sCresponseTime;
    private String resultImgUrl;
    private String createTime;
    private String updateTime;
    /**
     * These four fields are not listed in the notes above; like every other field they stay null
     * until set.
     */
    private String customerIdCardNo;
    private String customerMobile;
    private String gpsFee;
    private String productName;
    private String productModel;
    private String productType;

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getTrialId() {
        return trialId;
    }

    public void setTrialId(String trialId) {
        this.trialId = trialId;
    }

    public String getBoardFee() {
        return boardFee;
    }

    public void setBoardFee(String boardFee) {
        this.boardFee = boardFee;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getResultImgUrl() {
        return resultImgUrl;
    }

    public void setResultImgUrl(String resultImgUrl) {
        this.resultImgUrl = resultImgUrl;
    }

    /**
     * Accessors for the sC fields keep the field's lowercase first letter, giving names such as
     * getsCresponseJson and setsCresponseJson. Anything that looks properties up by accessor name
     * must use these exact spellings.
     */
    public String getsCresponseJson() {
        return sCresponseJson;
    }

    public void setsCresponseJson(String sCresponseJson) {
        this.sCresponseJson = sCresponseJson;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getsCresponseTime() {
        return sCresponseTime;
    }

    public void setsCresponseTime(String sCresponseTime) {
        this.sCresponseTime = sCresponseTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getInsuranceFee() {
        return insuranceFee;
    }

    public void setInsuranceFee(String insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    public String getsCresponseCode() {
        return sCresponseCode;
    }

    public void setsCresponseCode(String sCresponseCode) {
        this.sCresponseCode = sCresponseCode;
    }

    public String getPurchaseTax() {
        return purchaseTax;
    }

    public void setPurchaseTax(String purchaseTax) {
        this.purchaseTax = purchaseTax;
    }

    public String getCarStyleId() {
        return carStyleId;
    }

    public void setCarStyleId(String carStyleId) {
        this.carStyleId = carStyleId;
    }


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The field and its accessors share the exact spelling sCmesssage, and any name-based lookup
     * has to match it.
     */
    public String getsCmesssage() {
        return sCmesssage;
    }

    public void setsCmesssage(String sCmesssage) {
        this.sCmesssage = sCmesssage;
    }

    public String getCustomerIdCardNo() {
        return customerIdCardNo;
    }

    public void setCustomerIdCardNo(String customerIdCardNo) {
        this.customerIdCardNo = customerIdCardNo;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    /**
     * The notes show gpsFee as "3000" while boardFee is "3200.00". Amount text does not share one
     * format, so parse the values rather than comparing the strings.
     */
    public String getGpsFee() {
        return gpsFee;
    }

    public void setGpsFee(String gpsFee) {
        this.gpsFee = gpsFee;
    }

    public String getInitPayPercent() {
        return initPayPercent;
    }

    public void setInitPayPercent(String initPayPercent) {
        this.initPayPercent = initPayPercent;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }
}
