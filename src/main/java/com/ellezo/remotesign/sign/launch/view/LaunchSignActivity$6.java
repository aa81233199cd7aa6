/*
 * Forwards a tap to the enclosing activity's access$300 with false. onClick hands a closure
 * holding the listener, view and join point to the AspectTest aspect. onClick_aroundBody0 runs
 * only when that closure is invoked.
 */
package com.ellezo.remotesign.sign.launch.view;

import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LaunchSignActivity$6 implements View.OnClickListener {
    /**
     * Static and set once at class load, so every instance and click share it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final LaunchSignActivity activity;

    static {
        ajc$preClinit();
    }

    LaunchSignActivity$6(LaunchSignActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) v);
            // the click body runs through the click aspect
            AspectTest.aspectOf().onClickLitener(new LaunchSignActivity$6$AjcClosure1(new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("LaunchSignActivity.java", LaunchSignActivity$6.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.sign.launch.view.LaunchSignActivity$6", "android.view.View", "v", "", "void"), 391);
    }

    static final void onClick_aroundBody0(LaunchSignActivity$6 listener, View v, JoinPoint joinPoint) {
        // Pairs with LaunchSignActivity$5, which passes true to the same accessor.
        LaunchSignActivity.access$300(listener.activity, false);
    }

    /**
     * Returns nothing: it always throws. The declared RuntimeException type only lets onClick
     * write throw rethrow$.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
