/*
 * Status fields that the other result classes inherit; read-only, with getters and no setters.
 */
package com.ellezo.remotesign.bean.result;

/**
 * 接口返回基类：code 为 "0" 表示成功，msg 为提示信息
 */
public class BaseResult {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
