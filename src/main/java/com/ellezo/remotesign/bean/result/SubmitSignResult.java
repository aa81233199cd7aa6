/*
 * Response whose data nests three parts: SocketClinetInfo with operatorId and wyOperatorId
 * strings, SignRuleVo with the canAuto flag plus times and signStatus strings, and a signOn
 * string. All are read-only; canAuto reads false and the nested objects null when missing. times
 * and signStatus stay strings, so no counting or status comparison happens here.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 提交面签订单返回结果
 */
public class SubmitSignResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private SocketClinetInfo socketClinetInfo;
        private SignRuleVo signRuleVo;
        private String signOn;

        public SocketClinetInfo getSocketClinetInfo() {
            return socketClinetInfo;
        }

        public SignRuleVo getSignRuleVo() {
            return signRuleVo;
        }

        public String getSignOn() {
            return signOn;
        }
    }

    public static class SocketClinetInfo {
        private String operatorId;
        private String wyOperatorId;

        public String getOperatorId() {
            return operatorId;
        }

        public String getWyOperatorId() {
            return wyOperatorId;
        }
    }

    public static class SignRuleVo {
        private boolean canAuto;
        private String times;
        private String signStatus;

        public boolean isCanAuto() {
            return canAuto;
        }

        public String getTimes() {
            return times;
        }

        public String getSignStatus() {
            return signStatus;
        }
    }
}
