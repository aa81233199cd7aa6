// Stand-in for NetEase NIM SDK (com.netease.nimlib): login service, got through NIMClient.getService.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    /** The future's callback gets onSuccess(info) on the main thread. */
    AbortableFuture<LoginInfo> login(LoginInfo info);
}
