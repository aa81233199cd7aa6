/*
 * Response whose data holds token and assurerNo; LoginPresenterImpl hands the token to
 * RetrofitHelper and the assurerNo to the view.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 登录返回结果
 */
public class LoginResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;
        private String assurerNo;

        public String getToken() {
            return token;
        }

        public String getAssurerNo() {
            return assurerNo;
        }
    }
}
