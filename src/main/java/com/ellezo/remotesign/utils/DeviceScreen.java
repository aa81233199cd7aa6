/*
 * Reads the current display width in pixels from the context's resources.
 */
package com.ellezo.remotesign.utils;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class DeviceScreen {

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
