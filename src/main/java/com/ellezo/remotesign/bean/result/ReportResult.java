package com.ellezo.remotesign.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * 面签报告列表返回结果
 */
public class ReportResult extends BaseResult {
    private List<Report> data;

    public List<Report> getData() {
        return data;
    }

    public void setData(List<Report> data) {
        this.data = data;
    }

    public static class Report implements Serializable {
        private String clientName;
        private String clientIdCard;
        private long createDate;
        private String operatorName;
        private int isAutoSign;
        private int status;
        private String jointVideo;
        private String bankCode;
        private String assurerBankNo;
        private String regFrom;
        private String orderNo;
        private String carType;
        private String loanAmount;
        private String lat;
        private String lng;
        private String idCardFront;
        private String idCardVerso;
        private String site;
        private String signOn;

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

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public int getIsAutoSign() {
            return isAutoSign;
        }

        public void setIsAutoSign(int isAutoSign) {
            this.isAutoSign = isAutoSign;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getJointVideo() {
            return jointVideo;
        }

        public void setJointVideo(String jointVideo) {
            this.jointVideo = jointVideo;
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

        public String getSite() {
            return site;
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
    }
}
