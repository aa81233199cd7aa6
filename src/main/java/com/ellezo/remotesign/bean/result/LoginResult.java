package com.ellezo.remotesign.bean.result;

/**
 * 登录返回结果
 */
public class LoginResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String token;
        private String assurerNo;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getAssurerNo() {
            return assurerNo;
        }

        public void setAssurerNo(String assurerNo) {
            this.assurerNo = assurerNo;
        }
    }
}
