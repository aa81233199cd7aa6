// Stand-in for NetEase NIM SDK (com.netease.nimlib): a pending request; the callback gets its result.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
