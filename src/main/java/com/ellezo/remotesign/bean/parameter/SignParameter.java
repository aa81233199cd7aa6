/*
 * Holds the parameters received by the entry call: client identity, account credentials, order,
 * bank and assurer numbers, and two integer type codes. The private constructor means instances
 * come only from the nested Builder, whose setters write directly into one SignParameter and
 * return the builder for chaining. Implementing Serializable lets the object be passed where Java
 * serialization is used. Outside this class the fields can only be read through getters.
 */
package com.ellezo.remotesign.bean.parameter;

import java.io.Serializable;

/**
 * 调用入口接收参数
 */

public class SignParameter implements Serializable{

    private String clientIdCard;   //身份证号
    private String clientName;        //姓名
    private String account;
    private String password;
    private String orderNo;
    private String regFrom;
    private String bankCode;
    private String assurerNo;
    private String baseEsb;
    /**
     * The int fields default to 0 when the Builder never sets them.
     */
    private int businessType;
    private int userType;

    public int getUserType() {
        return userType;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRegFrom() {
        return regFrom;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getAssurerNo() {
        return assurerNo;
    }

    public String getClientIdCard() {
        return clientIdCard;
    }

    public String getClientName() {
        return clientName;
    }

    public String getBaseEsb() {
        return baseEsb;
    }

    public int getBusinessType() {
        return businessType;
    }

    /**
     * 防止外部new对象
     */
    private SignParameter(){}

    public static class Builder{

        /**
         * Each Builder owns exactly one instance, created together with the builder.
         */
        private SignParameter mSignParameter = new SignParameter();

        public Builder setClientIdCard(String clientIdCard){
            mSignParameter.clientIdCard = clientIdCard;
            return this;
        }

        public Builder setClientName(String clientName) {
            mSignParameter.clientName = clientName;
            return this;
        }

        public Builder setAccount(String account) {
            mSignParameter.account = account;
            return this;
        }

        public Builder setPassword(String password) {
            mSignParameter.password = password;
            return this;
        }

        public Builder setOrderNo(String orderNo) {
            mSignParameter.orderNo = orderNo;
            return this;
        }

        public Builder setRegFrom(String orgFrom) {
            mSignParameter.regFrom = orgFrom;
            return this;
        }

        public Builder setBankCode(String bankCode) {
            mSignParameter.bankCode = bankCode;
            return this;
        }

        public Builder setAssurerNo(String assurerNo) {
            mSignParameter.assurerNo = assurerNo;
            return this;
        }

        public Builder setBaseEsb(String baseEsb) {
            mSignParameter.baseEsb = baseEsb;
            return this;
        }

        public Builder setBusinessType(int businessType) {
            mSignParameter.businessType = businessType;
            return this;
        }

        public Builder setUserType(int  userType) {
            mSignParameter.userType = userType;
            return this;
        }

        /**
         * No validation is done: unset String fields stay null and unset ints stay 0. The same
         * instance is returned each time, so setter calls made after build() change the object
         * already handed out.
         */
        public SignParameter build(){
            return mSignParameter;
        }
    }
}
