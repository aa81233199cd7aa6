// Stand-in for NetEase AVChatKit (com.netease.nim.avchatkit): sizes from the density of the kit's context
// (AVChatKit.setContext).
package com.netease.nim.avchatkit.common.util;

import com.netease.nim.avchatkit.AVChatKit;

public class ScreenUtil {

    public static int dip2px(float dp) {
        return (int) (dp * AVChatKit.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
