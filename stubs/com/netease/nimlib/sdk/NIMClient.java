// Stand-in for NetEase NIM SDK (com.netease.nimlib): no IM server is reached; init has nothing to set up and
// getService(AuthService.class) gives a login service whose logins succeed.
package com.netease.nimlib.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {
    private static final AuthService AUTH_SERVICE = new StandInAuthService();

    public static void init(Context context, LoginInfo info, SDKOptions options) {
    }

    /** Only AuthService is offered. */
    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(AUTH_SERVICE);
    }

    private static class StandInAuthService implements AuthService {
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            return callback -> mHandler.post(() -> callback.onSuccess(info));
        }
    }
}
