/*
 * Success delivers the typed payload, failure only a message string.
 */
package com.ellezo.remotesign.common.callback;

/**
 * 数据请求回调
 */
public interface DataCallback<T> {

    void onSuccess(T data);

    void onFailure(String msg);
}
