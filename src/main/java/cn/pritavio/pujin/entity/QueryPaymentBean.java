/*
 * Holds a payment query response as plain data: a top-level result with a response code, message
 * and time, plus a list of body entries. Each body entry groups three nested records, for the
 * current repayment, the write-off figures and general info. No method computes anything, so every
 * getter returns exactly what the matching setter last stored, and nothing ties the nested records
 * to one another. Amounts are mostly Strings, a few counters are ints, and several fields are
 * untyped Objects, so callers must parse or cast values themselves and check for null before use.
 */
package cn.pritavio.pujin.entity;

import java.util.List;

/**
 * Has no constructor of its own, so a new instance starts with responseCode 0 and every reference
 * field null until its setter runs.
 */
public class QueryPaymentBean {

    /**
     * Typed as Object, so it carries whatever value was set (a number, a string or null) without
     * conversion; callers must check its runtime type before using it.
     */
    private Object responseTime;
    private String message;
    /**
     * A primitive int, so an instance whose setter was never called reports 0, which cannot be
     * told apart from a code of 0 that was actually set.
     */
    private int responseCode;
    /**
     * Stays null until setBody runs; null and an empty list are different states, so code that
     * iterates it should guard against both.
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

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    /**
     * Stores the given list reference itself, so later additions or removals on the caller's list
     * show through getBody, and the reverse.
     */
    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * One entry of the body list; being static, it can be created without an enclosing
     * QueryPaymentBean, and each of its three nested records is independent and is null if never
     * set.
     */
    public static class BodyBean {

        private CurrentRepayBean currentRepay;
        private WriteOffInfoBean writeOffInfo;
        private InfoBean info;

        public CurrentRepayBean getCurrentRepay() {
            return currentRepay;
        }

        public void setCurrentRepay(CurrentRepayBean currentRepay) {
            this.currentRepay = currentRepay;
        }

        public WriteOffInfoBean getWriteOffInfo() {
            return writeOffInfo;
        }

        public void setWriteOffInfo(WriteOffInfoBean writeOffInfo) {
            this.writeOffInfo = writeOffInfo;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Every field here is a String, including the amounts and the day and period counts, so
         * any arithmetic needs an explicit parse, and a null or non-numeric value makes that parse
         * fail rather than read as zero.
         */
        public static class CurrentRepayBean {

            private String otherAmount;
            private String otherOverdueAmount;
            private String stayAmount;
            private String overduePeriod;
            private String repayCapital;
            /**
             * Same name and type as InfoBean.remainCapital, but nothing keeps the two in step;
             * each holds whatever its own setter stored.
             */
            private String remainCapital;
            /**
             * Held as text like the amounts, so comparing it needs parsing first: as strings "10"
             * sorts before "9", while as numbers 10 is greater than 9.
             */
            private String overdueDay;
            private String totalRepayAmount;
            private String repayInterest;
            private String repayOverdueAmount;

            public String getOtherAmount() {
                return otherAmount;
            }

            public void setOtherAmount(String otherAmount) {
                this.otherAmount = otherAmount;
            }

            public String getOtherOverdueAmount() {
                return otherOverdueAmount;
            }

            public void setOtherOverdueAmount(String otherOverdueAmount) {
                this.otherOverdueAmount = otherOverdueAmount;
            }

            public String getStayAmount() {
                return stayAmount;
            }

            public void setStayAmount(String stayAmount) {
                this.stayAmount = stayAmount;
            }

            public String getOverduePeriod() {
                return overduePeriod;
            }

            public void setOverduePeriod(String overduePeriod) {
                this.overduePeriod = overduePeriod;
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

            public String getOverdueDay() {
                return overdueDay;
            }

            public void setOverdueDay(String overdueDay) {
                this.overdueDay = overdueDay;
            }

            public String getTotalRepayAmount() {
                return totalRepayAmount;
            }

            public void setTotalRepayAmount(String totalRepayAmount) {
                this.totalRepayAmount = totalRepayAmount;
            }

            public String getRepayInterest() {
                return repayInterest;
            }

            public void setRepayInterest(String repayInterest) {
                this.repayInterest = repayInterest;
            }

            public String getRepayOverdueAmount() {
                return repayOverdueAmount;
            }

            public void setRepayOverdueAmount(String repayOverdueAmount) {
                this.repayOverdueAmount = repayOverdueAmount;
            }
        }

        /**
         * Like CurrentRepayBean, all twelve fields are Strings, the date included, so no date or
         * number format is checked when a value is set.
         */
        public static class WriteOffInfoBean {

            /**
             * appId also appears in InfoBean; neither class links or compares the two, so any
             * check that they match is left to the caller.
             */
            private String appId;
            private String writeoffDate;
            private String writeoffTotalAmount;
            private String writeoffRemainAmt;
            /**
             * Free text; no set of allowed values is enforced here.
             */
            private String writeoffStatus;
            private String writeoffCapital;
            private String writeoffInterest;
            private String writeoffOverdue;
            private String writeoffOtherFee;
            private String writeoffOtherOverdueAmount;
            private String writeoffNotyetCapital;
            private String writeoffStageAmount;

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getWriteoffDate() {
                return writeoffDate;
            }

            public void setWriteoffDate(String writeoffDate) {
                this.writeoffDate = writeoffDate;
            }

            public String getWriteoffTotalAmount() {
                return writeoffTotalAmount;
            }

            public void setWriteoffTotalAmount(String writeoffTotalAmount) {
                this.writeoffTotalAmount = writeoffTotalAmount;
            }

            public String getWriteoffRemainAmt() {
                return writeoffRemainAmt;
            }

            public void setWriteoffRemainAmt(String writeoffRemainAmt) {
                this.writeoffRemainAmt = writeoffRemainAmt;
            }

            public String getWriteoffStatus() {
                return writeoffStatus;
            }

            public void setWriteoffStatus(String writeoffStatus) {
                this.writeoffStatus = writeoffStatus;
            }

            public String getWriteoffCapital() {
                return writeoffCapital;
            }

            public void setWriteoffCapital(String writeoffCapital) {
                this.writeoffCapital = writeoffCapital;
            }

            public String getWriteoffInterest() {
                return writeoffInterest;
            }

            public void setWriteoffInterest(String writeoffInterest) {
                this.writeoffInterest = writeoffInterest;
            }

            public String getWriteoffOverdue() {
                return writeoffOverdue;
            }

            public void setWriteoffOverdue(String writeoffOverdue) {
                this.writeoffOverdue = writeoffOverdue;
            }

            public String getWriteoffOtherFee() {
                return writeoffOtherFee;
            }

            public void setWriteoffOtherFee(String writeoffOtherFee) {
                this.writeoffOtherFee = writeoffOtherFee;
            }

            public String getWriteoffOtherOverdueAmount() {
                return writeoffOtherOverdueAmount;
            }

            public void setWriteoffOtherOverdueAmount(String writeoffOtherOverdueAmount) {
                this.writeoffOtherOverdueAmount = writeoffOtherOverdueAmount;
            }

            public String getWriteoffNotyetCapital() {
                return writeoffNotyetCapital;
            }

            public void setWriteoffNotyetCapital(String writeoffNotyetCapital) {
                this.writeoffNotyetCapital = writeoffNotyetCapital;
            }

            public String getWriteoffStageAmount() {
                return writeoffStageAmount;
            }

            public void setWriteoffStageAmount(String writeoffStageAmount) {
                this.writeoffStageAmount = writeoffStageAmount;
            }
        }

        /**
         * Mixes three kinds of field: Strings, untyped Objects and primitive ints. Unset ints read
         * 0 and the others read null.
         */
        public static class InfoBean {

            private String latestRepayDate;
            private String processStatus;
            /**
             * The twelve Object-typed fields here, starting with repayMode, keep whatever runtime
             * type was assigned, so code reading them needs an instanceof check or a tolerant
             * conversion rather than a direct cast.
             */
            private Object repayMode;
            private String remainCapital;
            /**
             * An Object, while addupOverdueDay below is an int, so the two read differently when
             * unset: this one is null and the other is 0.
             */
            private Object addupOverdueTime;
            /**
             * A String, while financeAmt and totalLoanAmt are ints, so combining them means
             * parsing this one first.
             */
            private String totalFinanceAmt;
            private Object settleDate;
            private Object yearRate;
            /**
             * idNo, mobile and name are stored and returned exactly as given, with no format check
             * or masking.
             */
            private String idNo;
            private Object productName;
            private Object latestGraceDate;
            private String appId;
            private Object id;
            /**
             * colseStatusNm and colseStatus below are separate Strings; setting one does not
             * update the other.
             */
            private String colseStatusNm;
            private String period;
            private Object dayLateRate;
            private Object dayExtendRate;
            /**
             * An int, so it cannot hold a fractional amount, and the largest value it can store is
             * Integer.MAX_VALUE (2147483647).
             */
            private int financeAmt;
            private String mobile;
            private int addupOverdueDay;
            private Object productCode;
            private String latestSettleDate;
            private String colseStatus;
            /**
             * An Object, not a boolean, so it may hold null, a Boolean or a number; test it
             * explicitly instead of unboxing it.
             */
            private Object isOffering;
            private String name;
            private Object loanDate;
            /**
             * Another int amount: an explicit 0 and a value that was never set look the same
             * through getTotalLoanAmt.
             */
            private int totalLoanAmt;
            private String repayStatus;

            public String getLatestRepayDate() {
                return latestRepayDate;
            }

            public void setLatestRepayDate(String latestRepayDate) {
                this.latestRepayDate = latestRepayDate;
            }

            public String getProcessStatus() {
                return processStatus;
            }

            public void setProcessStatus(String processStatus) {
                this.processStatus = processStatus;
            }

            public Object getRepayMode() {
                return repayMode;
            }

            public void setRepayMode(Object repayMode) {
                this.repayMode = repayMode;
            }

            public String getRemainCapital() {
                return remainCapital;
            }

            public void setRemainCapital(String remainCapital) {
                this.remainCapital = remainCapital;
            }

            public Object getAddupOverdueTime() {
                return addupOverdueTime;
            }

            public void setAddupOverdueTime(Object addupOverdueTime) {
                this.addupOverdueTime = addupOverdueTime;
            }

            public String getTotalFinanceAmt() {
                return totalFinanceAmt;
            }

            public void setTotalFinanceAmt(String totalFinanceAmt) {
                this.totalFinanceAmt = totalFinanceAmt;
            }

            public Object getSettleDate() {
                return settleDate;
            }

            public void setSettleDate(Object settleDate) {
                this.settleDate = settleDate;
            }

            public Object getYearRate() {
                return yearRate;
            }

            public void setYearRate(Object yearRate) {
                this.yearRate = yearRate;
            }

            public String getIdNo() {
                return idNo;
            }

            public void setIdNo(String idNo) {
                this.idNo = idNo;
            }

            public Object getProductName() {
                return productName;
            }

            public void setProductName(Object productName) {
                this.productName = productName;
            }

            public Object getLatestGraceDate() {
                return latestGraceDate;
            }

            public void setLatestGraceDate(Object latestGraceDate) {
                this.latestGraceDate = latestGraceDate;
            }

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public String getColseStatusNm() {
                return colseStatusNm;
            }

            public void setColseStatusNm(String colseStatusNm) {
                this.colseStatusNm = colseStatusNm;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public Object getDayLateRate() {
                return dayLateRate;
            }

            public void setDayLateRate(Object dayLateRate) {
                this.dayLateRate = dayLateRate;
            }

            public Object getDayExtendRate() {
                return dayExtendRate;
            }

            public void setDayExtendRate(Object dayExtendRate) {
                this.dayExtendRate = dayExtendRate;
            }

            public int getFinanceAmt() {
                return financeAmt;
            }

            public void setFinanceAmt(int financeAmt) {
                this.financeAmt = financeAmt;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getAddupOverdueDay() {
                return addupOverdueDay;
            }

            public void setAddupOverdueDay(int addupOverdueDay) {
                this.addupOverdueDay = addupOverdueDay;
            }

            public String getLatestSettleDate() {
                return latestSettleDate;
            }

            public void setLatestSettleDate(String latestSettleDate) {
                this.latestSettleDate = latestSettleDate;
            }

            public Object getProductCode() {
                return productCode;
            }

            public void setProductCode(Object productCode) {
                this.productCode = productCode;
            }

            public String getColseStatus() {
                return colseStatus;
            }

            public void setColseStatus(String colseStatus) {
                this.colseStatus = colseStatus;
            }

            public Object getIsOffering() {
                return isOffering;
            }

            public void setIsOffering(Object isOffering) {
                this.isOffering = isOffering;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getLoanDate() {
                return loanDate;
            }

            public void setLoanDate(Object loanDate) {
                this.loanDate = loanDate;
            }

            public int getTotalLoanAmt() {
                return totalLoanAmt;
            }

            public void setTotalLoanAmt(int totalLoanAmt) {
                this.totalLoanAmt = totalLoanAmt;
            }

            public String getRepayStatus() {
                return repayStatus;
            }

            public void setRepayStatus(String repayStatus) {
                this.repayStatus = repayStatus;
            }
        }
    }
}
