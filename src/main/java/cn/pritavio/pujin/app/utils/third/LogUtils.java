/*
 * Wraps android.util.Log debug output in a varargs form that can take its tag from the first
 * argument.
 */
package cn.pritavio.pujin.app.utils.third;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    /**
     * 一个参数时直接输出；多个参数时第一个作为 tag，其余拼接为内容。
     */
    public static void d(Object... contents) {
        // With no arguments, the code below reads contents[0] and throws
        // ArrayIndexOutOfBoundsException.
        if (contents.length == 1) {
            Log.d(TAG, String.valueOf(contents[0]));
            return;
        }
        StringBuilder sb = new StringBuilder();
        // The contents are joined with no separator. For example, d("Net", "code=", 200) logs
        // "code=200" under the tag "Net".
        for (int i = 1; i < contents.length; i++) {
            sb.append(contents[i]);
        }
        Log.d(String.valueOf(contents[0]), sb.toString());
    }
}
