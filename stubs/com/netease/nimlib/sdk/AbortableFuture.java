// Stand-in for NetEase NIM SDK (com.netease.nimlib): a pending request that can be called off.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    /** Calls the request off; its callback is then not called. */
    boolean abort();
}
