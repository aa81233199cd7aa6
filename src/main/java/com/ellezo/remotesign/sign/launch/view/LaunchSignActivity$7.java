/*
 * Starts SelectCarActivity so the user can pick a vehicle, expecting a result back. A click is
 * passed to the AspectTest aspect as a closure plus join point. When that closure runs,
 * onClick_aroundBody0 builds an explicit Intent and launches the screen for a result.
 */
package com.ellezo.remotesign.sign.launch.view;

import android.content.Intent;
import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;

import com.ellezo.remotesign.sign.cars.SelectCarActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 功能：发起签署选择车辆
 */
class LaunchSignActivity$7 implements View.OnClickListener {
    /**
     * Static descriptor created once in ajc$preClinit and reused for every click's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final LaunchSignActivity activity;

    static {
        ajc$preClinit();
    }

    LaunchSignActivity$7(LaunchSignActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) v);
            // the click body runs through the click aspect
            AspectTest.aspectOf().onClickLitener(new LaunchSignActivity$7$AjcClosure1(new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("LaunchSignActivity.java", LaunchSignActivity$7.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.sign.launch.view.LaunchSignActivity$7", "android.view.View", "v", "", "void"), 397);
    }

    static final void onClick_aroundBody0(LaunchSignActivity$7 listener, View v, JoinPoint joinPoint) {
        Intent intent = new Intent();
        intent.setClass(listener.activity, SelectCarActivity.class);
        // Launched for a result, so the enclosing activity's onActivityResult later receives
        // request code 103. Any handling there must match this code.
        listener.activity.startActivityForResult(intent, 103);
    }

    /**
     * Propagates any Throwable from the advice unchanged. The erased generic cast performs no
     * check.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
