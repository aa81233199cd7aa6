/*
 * Keeps the application Context in a static field for the other utility classes. init must be
 * called before any of them is used.
 */
package cn.pritavio.pujin.app.utils.third;

import android.content.Context;

/**
 * 保存 Application 的 Context，供各工具类使用。
 */
public final class Utils {

    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        // Stores the application Context rather than the one passed in, so no Activity is held by
        // this static field.
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
