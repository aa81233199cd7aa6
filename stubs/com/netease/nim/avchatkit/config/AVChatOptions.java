// Stand-in for NetEase AVChatKit (com.netease.nim.avchatkit): options of the kit; logout is called when the
// kit's user must be logged out (e.g. kicked).
package com.netease.nim.avchatkit.config;

import android.content.Context;

public class AVChatOptions {

    public void logout(Context context) {
    }
}
