/*
 * Mutable bean collecting the data sent when a signing is launched: client identity, bank and
 * order data, loan amounts, location, ID card images, signOn, three int codes and a list of file
 * URLs. Unlike CallParameter and LoginParameter it has no serialization method of its own, and
 * many of its field names match those read back in ReportResult.Report.
 */
package com.ellezo.remotesign.bean.parameter;

import java.util.List;

/**
 * 发起面签参数
 */
public class LaunchSignParameter {
    private String clientName;
    private String clientIdCard;
    private String bankCode;
    private String assurerBankNo;
    private String regFrom;
    private String orderNo;
    private String carType;
    /**
     * loanAmount and actualLoanAmount are independent strings; nothing here derives one from the
     * other or checks that either is numeric.
     */
    private String loanAmount;
    private String actualLoanAmount;
    /**
     * Coordinates are held as strings, so no range check or number parsing happens in this class.
     */
    private String lat;
    private String lng;
    private String idCardFront;
    private String idCardVerso;
    private String site;
    private String signOn;
    /**
     * The int codes are 0 until set, and their values are neither checked nor interpreted here.
     */
    private int instalmentNum;
    private int businessType;
    private int userType;
    /**
     * The list is stored by reference: setFileListUrl keeps the caller's list and getFileListUrl
     * returns that same object, so a change made through either is visible to both. The field is
     * null until set.
     */
    private List<String> fileListUrl;

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientIdCard() {
        return clientIdCard;
    }

    public void setClientIdCard(String clientIdCard) {
        this.clientIdCard = clientIdCard;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAssurerBankNo() {
        return assurerBankNo;
    }

    public void setAssurerBankNo(String assurerBankNo) {
        this.assurerBankNo = assurerBankNo;
    }

    public String getRegFrom() {
        return regFrom;
    }

    public void setRegFrom(String regFrom) {
        this.regFrom = regFrom;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getActualLoanAmount() {
        return actualLoanAmount;
    }

    public void setActualLoanAmount(String actualLoanAmount) {
        this.actualLoanAmount = actualLoanAmount;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public String getIdCardVerso() {
        return idCardVerso;
    }

    public void setIdCardVerso(String idCardVerso) {
        this.idCardVerso = idCardVerso;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getSignOn() {
        return signOn;
    }

    public void setSignOn(String signOn) {
        this.signOn = signOn;
    }

    public int getInstalmentNum() {
        return instalmentNum;
    }

    public void setInstalmentNum(int instalmentNum) {
        this.instalmentNum = instalmentNum;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public List<String> getFileListUrl() {
        return fileListUrl;
    }

    public void setFileListUrl(List<String> fileListUrl) {
        this.fileListUrl = fileListUrl;
    }
}
