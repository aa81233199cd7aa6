// Stand-in for NetEase AVChatKit (com.netease.nim.avchatkit): result of placing a call.
package com.netease.nim.avchatkit.module;

public interface AVChatControllerCallback<T> {
    void onSuccess(T t);

    void onFailed(int code, String errorMsg);
}
