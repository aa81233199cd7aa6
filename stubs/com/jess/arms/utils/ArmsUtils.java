// Stand-in for MVPArms (com.jess.arms): helpers that act on the activity in front.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    /** Starts from the activity in front, or from the application as a new task when there is none. */
    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    /** A short Snackbar on the activity in front. */
    public static void snackbarText(String text) {
        AppManager.getAppManager().showSnackbar(text, false);
    }

    /** A long Snackbar on the activity in front. */
    public static void snackbarTextWithLong(String text) {
        AppManager.getAppManager().showSnackbar(text, true);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
