/*
 * Response with one data object holding account, password and signField strings. signField arrives
 * as a single raw string and is not split here, unlike SignFieldResult, whose data is already a
 * list.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 网关路由返回结果：面签系统登录账号及需要填写的签约模块（逗号分隔的模块编号）
 */
public class RouteResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String account;
        private String password;
        private String signField;

        public String getAccount() {
            return account;
        }

        public String getPassword() {
            return password;
        }

        public String getSignField() {
            return signField;
        }
    }
}
