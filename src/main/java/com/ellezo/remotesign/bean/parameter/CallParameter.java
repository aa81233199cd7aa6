/*
 * Write-only holder for call options, filled through setters and read only through toJsonString.
 * Each toJsonString call builds a new JSONObject from the current field values under seven keys
 * named after the fields and returns its text, so setters applied later affect only later calls.
 */
package com.ellezo.remotesign.bean.parameter;

import com.alibaba.fastjson.JSONObject;

/**
 * 视频呼叫附带参数
 */
public class CallParameter {
    /**
     * canAuto is false when setCanAuto is never called; the string fields default to null.
     */
    private boolean canAuto;
    private String clientIdCard;
    private String clientName;
    private String timeout;
    private String company;
    private String loanAmount;
    private String signOn;

    public void setCanAuto(boolean canAuto) {
        this.canAuto = canAuto;
    }

    public void setClientIdCard(String clientIdCard) {
        this.clientIdCard = clientIdCard;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setSignOn(String signOn) {
        this.signOn = signOn;
    }

    public String toJsonString() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("canAuto", canAuto);
        jsonObject.put("clientIdCard", clientIdCard);
        jsonObject.put("clientName", clientName);
        jsonObject.put("timeout", timeout);
        jsonObject.put("company", company);
        jsonObject.put("loanAmount", loanAmount);
        jsonObject.put("signOn", signOn);
        return jsonObject.toJSONString();
    }
}
