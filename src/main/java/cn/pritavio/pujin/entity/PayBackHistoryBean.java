/*
 * Holds one page of deduction rows for a contract; every value is a read-only string.
 */
package cn.pritavio.pujin.entity;

import java.util.List;

/**
 * Deduction log of one contract, one page.
 */
public class PayBackHistoryBean {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String chargeEndTime;
        /**
         * Amount is a string, so sums need parsing first; chargeResult is kept raw as well.
         */
        private String chargeAmount;
        private String chargeResult;

        public String getChargeEndTime() {
            return chargeEndTime;
        }

        public String getChargeAmount() {
            return chargeAmount;
        }

        public String getChargeResult() {
            return chargeResult;
        }
    }
}
