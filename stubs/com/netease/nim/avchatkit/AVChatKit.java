// Stand-in for NetEase AVChatKit (com.netease.nim.avchatkit): keeps the context (for ScreenUtil); the account
// and the options' logout are not needed, as no call UI of the kit is shown and no server logs the user out.
package com.netease.nim.avchatkit;

import android.content.Context;

import com.netease.nim.avchatkit.config.AVChatOptions;

public class AVChatKit {
    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context;
    }

    public static Context getContext() {
        return sContext;
    }

    public static void init(AVChatOptions options) {
    }

    public static void setAccount(String account) {
    }
}
