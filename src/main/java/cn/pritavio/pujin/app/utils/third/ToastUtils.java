/*
 * Shows short toasts from any thread. When the caller is not on the main thread, the toast is
 * posted to a Handler bound to the main looper.
 */
package cn.pritavio.pujin.app.utils.third;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /**
     * 在主线程弹出短提示，其他线程调用时转到主线程。
     */
    public static void showShort(CharSequence text) {
        // A null text is shown as the literal string "null" instead of being passed on as null.
        CharSequence msg = text == null ? "null" : text;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            HANDLER.post(() -> Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT).show());
        }
    }
}
