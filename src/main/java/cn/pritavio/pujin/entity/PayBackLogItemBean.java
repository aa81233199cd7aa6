/*
 * Holds a response made of a message, a response code, an untyped response time and a list of
 * BodyBean rows, each row a flat set of string fields about one repayment record. Every getter
 * returns its field as stored, so unset fields come back null, unlike JpushBean, which maps null
 * to an empty string. No field is parsed or checked here, so amounts and times keep whatever text
 * was set, and callers must convert them themselves.
 */
package cn.pritavio.pujin.entity;

import java.util.List;

public class PayBackLogItemBean {

    /**
     * Typed Object so any value can be stored; callers must check its runtime type before casting.
     */
    private Object responseTime;
    private String message;
    /**
     * The code is kept as a String, so comparisons against it must use string equality, not
     * numeric checks.
     */
    private String responseCode;
    /**
     * May be null if never set; an empty list and a null list are different states, and callers
     * must handle both.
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

    /**
     * Returns the stored list reference itself, so changes a caller makes to it are seen by every
     * later caller of this getter.
     */
    public List<BodyBean> getBody() {
        return body;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list appear
     * here.
     */
    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * One row of the body list. With no declared constructor it has the implicit public
     * no-argument one, and every field starts null, so a row built without setters holds only null
     * values.
     */
    public static class BodyBean {

        private String appId;
        private String id;
        private String seq;
        /**
         * Money fields such as overdueAmount, otherFee, lateFee, extendFee, interest, capital,
         * otherOverdueAmount, repayAmount and stageAmount are plain Strings, so summing them needs
         * explicit parsing that allows for null.
         */
        private String overdueAmount;
        /**
         * repayTime and recordTime are separate strings with no format enforced here; comparing
         * them as text only orders correctly if both share one fixed-width layout, since for
         * example "9" sorts after "10".
         */
        private String repayTime;
        private String otherFee;
        /**
         * The ten reserverN fields, numbered 1 to 10 but declared out of order, are held and
         * returned as-is, with one getter and one setter each.
         */
        private String reserver1;
        private String reserver5;
        private String reserver4;
        private String reserver3;
        private String reserver2;
        private String reserver10;
        private String recordTime;
        private String lateFee;
        private String repayComment;
        private String extendFee;
        private String interest;
        private String reserver6;
        private String reserver7;
        private String capital;
        private String otherOverdueAmount;
        /**
         * logStatus and repayMode are stored as raw strings, and no set of allowed values is
         * checked here.
         */
        private String logStatus;
        private String reserver8;
        private String reserver9;
        private String repayMode;
        private String repayAmount;
        private String stageAmount;

        /**
         * Getters and setters below do not follow the field order; each getter returns exactly the
         * field it names, or null if it was never set.
         */
        public String getCapital() {
            return capital;
        }

        public void setCapital(String capital) {
            this.capital = capital;
        }

        public String getOtherOverdueAmount() {
            return otherOverdueAmount;
        }

        public void setOtherOverdueAmount(String otherOverdueAmount) {
            this.otherOverdueAmount = otherOverdueAmount;
        }

        public String getLogStatus() {
            return logStatus;
        }

        public void setLogStatus(String logStatus) {
            this.logStatus = logStatus;
        }

        public String getRepayMode() {
            return repayMode;
        }

        public void setRepayMode(String repayMode) {
            this.repayMode = repayMode;
        }

        public String getRepayAmount() {
            return repayAmount;
        }

        public void setRepayAmount(String repayAmount) {
            this.repayAmount = repayAmount;
        }

        public String getStageAmount() {
            return stageAmount;
        }

        public void setStageAmount(String stageAmount) {
            this.stageAmount = stageAmount;
        }

        public String getReserver9() {
            return reserver9;
        }

        public void setReserver9(String reserver9) {
            this.reserver9 = reserver9;
        }

        public String getReserver8() {
            return reserver8;
        }

        public void setReserver8(String reserver8) {
            this.reserver8 = reserver8;
        }

        public String getReserver7() {
            return reserver7;
        }

        public void setReserver7(String reserver7) {
            this.reserver7 = reserver7;
        }

        public String getReserver6() {
            return reserver6;
        }

        public void setReserver6(String reserver6) {
            this.reserver6 = reserver6;
        }

        public String getInterest() {
            return interest;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSeq() {
            return seq;
        }

        public void setSeq(String seq) {
            this.seq = seq;
        }

        public String getOverdueAmount() {
            return overdueAmount;
        }

        public void setOverdueAmount(String overdueAmount) {
            this.overdueAmount = overdueAmount;
        }

        public String getRepayTime() {
            return repayTime;
        }

        public void setRepayTime(String repayTime) {
            this.repayTime = repayTime;
        }

        public String getOtherFee() {
            return otherFee;
        }

        public void setOtherFee(String otherFee) {
            this.otherFee = otherFee;
        }

        public String getReserver1() {
            return reserver1;
        }

        public void setReserver1(String reserver1) {
            this.reserver1 = reserver1;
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

        public String getReserver10() {
            return reserver10;
        }

        public void setReserver10(String reserver10) {
            this.reserver10 = reserver10;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public String getLateFee() {
            return lateFee;
        }

        public void setLateFee(String lateFee) {
            this.lateFee = lateFee;
        }

        public String getRepayComment() {
            return repayComment;
        }

        public void setRepayComment(String repayComment) {
            this.repayComment = repayComment;
        }

        public String getExtendFee() {
            return extendFee;
        }

        public void setExtendFee(String extendFee) {
            this.extendFee = extendFee;
        }


    }
}
