/*
 * Generic wrapper where T is the payload type, as in BaseResponse<SaveScreenBean>; the contracts
 * use it raw where no payload is read. A new instance holds code 0 and null in every other field.
 */
package cn.pritavio.pujin.entity.base;

/**
 * 接口统一返回格式：code 为 0 表示成功，msg 为提示信息，data 为数据；登录接口在顶层另带 userId 和 accessUrl。
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;
    private String userId;
    private String accessUrl;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccessUrl() {
        return accessUrl;
    }
}
