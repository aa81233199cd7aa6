package com.ellezo.remotesign.common.callback;

import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;

import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    /** Static join point describing the execution of onClick
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * This is static, so the delay is shared by every listener. A click on one view within 1000 ms
     * of a click on any other view is dropped.
     */
    private static long lastClickTime;

    static {
        initJoinPoints();
        lastClickTime = 0L;
    }

    private static void initJoinPoints(){
        Factory factory = new Factory("NoDoubleClickListener.java", NoDoubleClickListener.class);
        // The signature must match onClick as declared below. Changing that method's name or
        // parameters means updating this descriptor.
        clickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.common.callback.NoDoubleClickListener", "android.view.View", "v", "", "void"), 17);
    }

    /** Original onClick body: forwards the click only if enough time has passed since the last one
     * @param listener The listener that received the click
     * @param v The clicked view
     * @param point The join point of this call
     */
    static final void onClickAroundBody(NoDoubleClickListener listener, View v, JoinPoint point){
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The comparison is strict, so a click exactly 1000 ms after the last accepted one is also
        // dropped. Only accepted clicks move lastClickTime, so clicks that keep being rejected do
        // not extend the wait.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            listener.onNoDoubleClick(v);
        }
    }

    /** Hands the click to the aspect, which proceeds into onClickAroundBody
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            AspectTest test = AspectTest.aspectOf();
            // The order this, v, point is the order NoDoubleClickListenerClosure.run reads back.
            Object[] state = {this, v, point};
            test.onClickLitener(new NoDoubleClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Run this function when user click it
     * @param v:The clicked button
     */
    public abstract void onNoDoubleClick(View v);

    /** Rethrows any throwable without declaring it
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so checked throwables pass through
        // onClick without being declared or wrapped. The method never returns normally. The
        // caller's throw statement only satisfies the compiler.
        throw (T) thrown;
    }
}
