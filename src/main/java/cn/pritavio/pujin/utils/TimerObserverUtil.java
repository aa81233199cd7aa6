/*
 * Process-wide singleton that runs at most one countdown at a time. interval emits 0, 1, 2…
 * immediately and then every second. take(seconds + 1) bounds the count, and map turns each tick
 * into the seconds left, so seconds = 3 yields 3, 2, 1, 0 on the main thread. On each tick the
 * owner activity is checked, and the timer stops instead of notifying once that activity is
 * finishing.
 */
package cn.pritavio.pujin.utils;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 全局唯一的倒计时：每秒在主线程回调剩余秒数，从 seconds 数到 0，0 表示结束。
 */
public class TimerObserverUtil {

    private static TimerObserverUtil instance;
    /**
     * The only live subscription; replaced by each startTimer and cleared by stopTimer.
     */
    private Disposable disposable;

    private TimerObserverUtil() {
    }

    public static TimerObserverUtil getInstance() {
        if (instance == null) {
            synchronized (TimerObserverUtil.class) {
                if (instance == null) {
                    instance = new TimerObserverUtil();
                }
            }
        }
        return instance;
    }

    public void startTimer(int seconds, TimerListener listener, Activity owner) {
        // Disposes any running countdown first, so starting a new one replaces it instead of
        // running both.
        stopTimer();
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(tick -> (int) (seconds - tick))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(remaining -> {
                    // Once the owning activity is finishing, the chain is disposed and the
                    // listener is skipped, so ticks stop reaching a closing screen.
                    if (owner.isFinishing()) {
                        stopTimer();
                    } else {
                        listener.onTime(remaining);
                    }
                });
    }

    public void stopTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Cleared after disposal so the field never holds a finished subscription.
        disposable = null;
    }

    public interface TimerListener {
        void onTime(int remaining);
    }
}
