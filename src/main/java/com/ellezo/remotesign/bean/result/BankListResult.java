/*
 * Response with a list of BankInfo entries, each an agencyName and an agencyCode; data is null
 * when the response omits it.
 */
package com.ellezo.remotesign.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * 可用签约银行返回结果
 */
public class BankListResult extends BaseResult {
    private List<BankInfo> data;

    public List<BankInfo> getData() {
        return data;
    }

    /**
     * Serializable, so entries can be put into an Intent or a Bundle as extras.
     */
    public static class BankInfo implements Serializable {
        private String agencyName;
        private String agencyCode;

        public String getAgencyName() {
            return agencyName;
        }

        public String getAgencyCode() {
            return agencyCode;
        }
    }
}
