/*
 * Closes BigPhotoActivity from its back control. onClick does not act itself: it builds a join
 * point from clickStaticPart, packs this listener, the view and that point into a
 * BigPhotoBackListenerClosure and passes it to AspectTest's onClickLitener, so handleClick runs
 * only when the aspect invokes the closure.
 */
package com.ellezo.remotesign.sign.photo;

import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BigPhotoBackListener implements View.OnClickListener {
    /**
     * Filled by the static initializer at class load, before any onClick reads it.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    final BigPhotoActivity activity;

    static {
        initStaticParts();
    }

    // Describes the onClick execution join point passed to the click aspect
    private static void initStaticParts() {
        Factory factory = new Factory("BigPhotoActivity.java", BigPhotoBackListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.sign.photo.BigPhotoBackListener",
                "android.view.View", "v", "", "void"), 47);
    }

    BigPhotoBackListener(BigPhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * The real click action; its view and join point arguments go unused.
     */
    static final void handleClick(BigPhotoBackListener listener, View v, JoinPoint point) {
        listener.activity.finish();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            AspectTest aspect = AspectTest.aspectOf();
            Object[] args = {this, v, point};
            // Hands the click to the AspectTest aspect as an around closure
            aspect.onClickLitener(new BigPhotoBackListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * T resolves to RuntimeException at the throw site and the erased cast never fails, so any
     * caught Throwable, checked or not, leaves onClick unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
