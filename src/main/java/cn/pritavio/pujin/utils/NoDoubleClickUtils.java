/*
 * Every call records the current uptime, including calls that return true. A steady stream of taps
 * closer than 500ms keeps being rejected after the first one.
 */
package cn.pritavio.pujin.utils;

import android.os.SystemClock;

/**
 * 防止重复点击：全局共用一个时间点，距上次调用不足 500ms 视为重复点击
 */
public class NoDoubleClickUtils {
    private static final int MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * Synchronized on the class so concurrent callers read and update the shared timestamp as one
     * step.
     */
    public static synchronized boolean isDoubleClick() {
        long currentTime = SystemClock.elapsedRealtime();
        // lastClickTime > 0 means the first call is never a double click; taps at 0, 300 and 600ms
        // give false, true, true.
        boolean isDoubleClick = lastClickTime > 0 && currentTime - lastClickTime < MIN_CLICK_INTERVAL;
        lastClickTime = currentTime;
        return isDoubleClick;
    }
}
