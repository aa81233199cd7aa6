/*
 * Response with the member list. Each Member's three strings are read by MemberAdapter, which
 * shows name and account and passes id and name to the editor.
 */
package com.ellezo.remotesign.bean.result;

import java.util.List;

/**
 * 成员列表返回结果
 */
public class ClientResult extends BaseResult {
    private List<Member> data;

    public List<Member> getData() {
        return data;
    }

    public static class Member {
        private String id;
        private String name;
        private String account;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }
    }
}
