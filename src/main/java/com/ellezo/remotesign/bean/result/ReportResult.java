/*
 * Response with a list of Report entries, each read-only through getters. Report shares every
 * LaunchSignParameter field name from clientName through signOn except actualLoanAmount. It adds
 * createDate, operatorName, isAutoSign, status and jointVideo, and has no instalmentNum,
 * businessType, userType or fileListUrl.
 */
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

    /**
     * Serializable, so a whole Report can be put into an Intent or a Bundle.
     */
    public static class Report implements Serializable {
        private String clientName;
        private String clientIdCard;
        /**
         * createDate is a raw long that is not formatted here; it reads 0 when the field is
         * missing.
         */
        private long createDate;
        private String operatorName;
        /**
         * isAutoSign and status are int codes that this class does not interpret. An absent value
         * also reads 0, so 0 alone does not show that the field was sent.
         */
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

        public String getClientIdCard() {
            return clientIdCard;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public int getIsAutoSign() {
            return isAutoSign;
        }

        public int getStatus() {
            return status;
        }

        public String getJointVideo() {
            return jointVideo;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getAssurerBankNo() {
            return assurerBankNo;
        }

        public String getRegFrom() {
            return regFrom;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getCarType() {
            return carType;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public String getIdCardVerso() {
            return idCardVerso;
        }

        public String getSite() {
            return site;
        }

        public String getSignOn() {
            return signOn;
        }
    }
}
