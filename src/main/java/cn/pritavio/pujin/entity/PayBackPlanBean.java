/*
 * Holds a repayment-plan response made of a message, a response code, an untyped response time and
 * a list of BodyBean rows, each row carrying a period string. All getters return fields exactly as
 * stored, with null for anything unset. Every amount, date and count in a row is a String, so no
 * arithmetic or date handling happens here.
 */
package cn.pritavio.pujin.entity;

import java.util.List;

public class PayBackPlanBean {

    /**
     * Typed Object so it can hold any value; callers must check its runtime type before casting.
     */
    private Object responseTime;
    private String message;
    private String responseCode;
    /**
     * Null until setBody is called; the setter stores the reference without copying, and getBody
     * hands back that same list.
     */
    private List<BodyBean> body;

    public Object getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(Object responseTime) {
        this.responseTime = responseTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * One plan row. With no declared constructor it has the implicit public no-argument one, and
     * all fields start null.
     */
    public static class BodyBean {

        private String appId;
        private String id;
        /**
         * settleDate, valueDate and closingDate are three separate strings with no format checked;
         * comparing them as text only orders correctly when they share one fixed-width layout,
         * since for example "2" sorts after "10".
         */
        private String settleDate;
        private String valueDate;
        private String closingDate;
        /**
         * addupOverdueDay is a count held as a String, so turning it into a number needs parsing
         * that allows for null.
         */
        private String addupOverdueDay;
        private String addupOverdueAmount;
        /**
         * repayTotalAmount, repayInterest, repayCapital, remainCapital and addupOverdueAmount are
         * not tied together here, and nothing checks that any of them adds up to another.
         */
        private String repayTotalAmount;
        /**
         * The reserverN fields here run only from 1 to 6 and, like the other fields, are held and
         * returned as-is.
         */
        private String reserver1;
        private String settleMode;
        private String repayInterest;
        private String reserver5;
        private String reserver4;
        private String reserver3;
        private String reserver2;
        private String repayCapital;
        private String reserver6;
        private String remainCapital;
        /**
         * repayStatus and repayStatusNm are set independently, so nothing here keeps them
         * consistent; updating one does not change the other.
         */
        private String repayStatus;
        /**
         * period is a String, so sorting rows by it as text puts "10" before "2"; numeric ordering
         * needs parsing first.
         */
        private String period;
        private String repayStatusNm;

        /**
         * Accessors appear in a different order from the fields; each getter returns exactly the
         * field it names.
         */
        public String getRepayStatusNm() {
            return repayStatusNm;
        }

        public void setRepayStatusNm(String repayStatusNm) {
            this.repayStatusNm = repayStatusNm;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getRepayCapital() {
            return repayCapital;
        }

        public void setRepayCapital(String repayCapital) {
            this.repayCapital = repayCapital;
        }

        public String getRemainCapital() {
            return remainCapital;
        }

        public void setRemainCapital(String remainCapital) {
            this.remainCapital = remainCapital;
        }

        public String getRepayTotalAmount() {
            return repayTotalAmount;
        }

        public void setRepayTotalAmount(String repayTotalAmount) {
            this.repayTotalAmount = repayTotalAmount;
        }

        public String getReserver1() {
            return reserver1;
        }

        public void setReserver1(String reserver1) {
            this.reserver1 = reserver1;
        }

        public String getSettleDate() {
            return settleDate;
        }

        public void setSettleDate(String settleDate) {
            this.settleDate = settleDate;
        }

        public String getValueDate() {
            return valueDate;
        }

        public void setValueDate(String valueDate) {
            this.valueDate = valueDate;
        }

        public String getClosingDate() {
            return closingDate;
        }

        public void setClosingDate(String closingDate) {
            this.closingDate = closingDate;
        }

        public String getReserver5() {
            return reserver5;
        }

        public void setReserver5(String reserver5) {
            this.reserver5 = reserver5;
        }

        public String getReserver4() {
            return reserver4;
        }

        public void setReserver4(String reserver4) {
            this.reserver4 = reserver4;
        }

        public String getReserver3() {
            return reserver3;
        }

        public void setReserver3(String reserver3) {
            this.reserver3 = reserver3;
        }

        public String getReserver2() {
            return reserver2;
        }

        public void setReserver2(String reserver2) {
            this.reserver2 = reserver2;
        }

        public String getAddupOverdueDay() {
            return addupOverdueDay;
        }

        public void setAddupOverdueDay(String addupOverdueDay) {
            this.addupOverdueDay = addupOverdueDay;
        }

        public String getReserver6() {
            return reserver6;
        }

        public void setReserver6(String reserver6) {
            this.reserver6 = reserver6;
        }

        public String getSettleMode() {
            return settleMode;
        }

        public void setSettleMode(String settleMode) {
            this.settleMode = settleMode;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAddupOverdueAmount() {
            return addupOverdueAmount;
        }

        public void setAddupOverdueAmount(String addupOverdueAmount) {
            this.addupOverdueAmount = addupOverdueAmount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRepayInterest() {
            return repayInterest;
        }

        public void setRepayInterest(String repayInterest) {
            this.repayInterest = repayInterest;
        }




        public String getRepayStatus() {
            return repayStatus;
        }

        public void setRepayStatus(String repayStatus) {
            this.repayStatus = repayStatus;
        }


    }
}
