/*
 * Response whose single data object carries an account string and a token string, each null when
 * absent.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 云信账号返回结果
 */
public class NimTokenResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String account;
        private String token;

        public String getAccount() {
            return account;
        }

        public String getToken() {
            return token;
        }
    }
}
