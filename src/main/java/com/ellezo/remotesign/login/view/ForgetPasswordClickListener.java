/*
 * Handles taps on the forgot-password text in LoginActivity by opening the password recovery
 * screen, with each tap passed through an AspectTest around advice first. A static join-point
 * description is built once when the class loads. Each click wraps this listener, the view and a
 * fresh join point in a ForgetPasswordClickClosure, and the advice decides whether
 * onClickAroundBody runs.
 */
package com.ellezo.remotesign.login.view;

import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class ForgetPasswordClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final LoginActivity activity;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LoginActivity.java", ForgetPasswordClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.login.view.LoginActivity$2",
                "android.view.View", "v", "", "void"), 55);
    }

    ForgetPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Holds the real click work; it is reached only through ForgetPasswordClickClosure.run, never
     * directly from onClick.
     */
    static final void onClickAroundBody(ForgetPasswordClickListener listener, View v, JoinPoint point) {
        listener.activity.findPassword();
    }

    // The click is routed through the AspectTest around advice
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            AspectTest test = AspectTest.aspectOf();
            Object[] args = {this, v, point};
            test.onClickLitener(new ForgetPasswordClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to T lets a checked Throwable leave unchanged, because the call site infers T as
     * RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
