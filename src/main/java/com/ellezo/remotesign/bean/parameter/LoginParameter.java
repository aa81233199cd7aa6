/*
 * Write-only login request holder whose toJson builds a new fastjson JSONObject with six keys
 * named after the fields. It returns the object rather than text, which is the type that
 * RequestService's JSON-body methods such as doLogin accept.
 */
package com.ellezo.remotesign.bean.parameter;

import com.alibaba.fastjson.JSONObject;

/**
 * 登录接口参数
 */
public class LoginParameter {
    private String name;
    private String account;
    private String password;
    private String regFrom;
    private String assurerno;
    /**
     * accountType is a primitive, so it goes into the JSON as 0 when never set, while unset
     * strings are null.
     */
    private int accountType;

    public void setName(String name) {
        this.name = name;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegFrom(String regFrom) {
        this.regFrom = regFrom;
    }

    public void setAssurerno(String assurerno) {
        this.assurerno = assurerno;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", name);
        jsonObject.put("account", account);
        jsonObject.put("password", password);
        jsonObject.put("regFrom", regFrom);
        jsonObject.put("assurerno", assurerno);
        jsonObject.put("accountType", accountType);
        return jsonObject;
    }
}
