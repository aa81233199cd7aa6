// Stand-in for NetEase NIM SDK (com.netease.nimlib): a pending request; the callback gets its result.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
