package com.ellezo.remotesign.bean.result;

/**
 * 签约规则返回结果
 */
public class RuleResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String inVivo;
        private String vivoType;

        public String getInVivo() {
            return inVivo;
        }

        public void setInVivo(String inVivo) {
            this.inVivo = inVivo;
        }

        public String getVivoType() {
            return vivoType;
        }

        public void setVivoType(String vivoType) {
            this.vivoType = vivoType;
        }
    }
}
