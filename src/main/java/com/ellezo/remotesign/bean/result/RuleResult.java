/*
 * Response whose data carries inVivo and vivoType as strings; nothing here parses them, so any
 * comparison is left to callers.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 签约规则返回结果
 */
public class RuleResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String inVivo;
        private String vivoType;

        public String getInVivo() {
            return inVivo;
        }

        public String getVivoType() {
            return vivoType;
        }
    }
}
