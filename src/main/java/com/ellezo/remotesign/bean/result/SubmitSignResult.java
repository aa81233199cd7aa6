package com.ellezo.remotesign.bean.result;

/**
 * 提交面签订单返回结果
 */
public class SubmitSignResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private SocketClinetInfo socketClinetInfo;
        private SignRuleVo signRuleVo;
        private String signOn;

        public SocketClinetInfo getSocketClinetInfo() {
            return socketClinetInfo;
        }

        public void setSocketClinetInfo(SocketClinetInfo socketClinetInfo) {
            this.socketClinetInfo = socketClinetInfo;
        }

        public SignRuleVo getSignRuleVo() {
            return signRuleVo;
        }

        public void setSignRuleVo(SignRuleVo signRuleVo) {
            this.signRuleVo = signRuleVo;
        }

        public String getSignOn() {
            return signOn;
        }

        public void setSignOn(String signOn) {
            this.signOn = signOn;
        }
    }

    public static class SocketClinetInfo {
        private String operatorId;
        private String wyOperatorId;

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public String getWyOperatorId() {
            return wyOperatorId;
        }

        public void setWyOperatorId(String wyOperatorId) {
            this.wyOperatorId = wyOperatorId;
        }
    }

    public static class SignRuleVo {
        private boolean canAuto;
        private String times;
        private String signStatus;

        public boolean isCanAuto() {
            return canAuto;
        }

        public void setCanAuto(boolean canAuto) {
            this.canAuto = canAuto;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getSignStatus() {
            return signStatus;
        }

        public void setSignStatus(String signStatus) {
            this.signStatus = signStatus;
        }
    }
}
