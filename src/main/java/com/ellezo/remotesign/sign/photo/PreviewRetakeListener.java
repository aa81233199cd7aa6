/*
 * Sends the user back to retake the photo: the click sets RESULT_CANCELED and finishes
 * PreviewPicActivity, unlike confirm, which returns RESULT_OK only after a successful upload.
 * onClick routes the click through AspectTest's onClickLitener as a PreviewRetakeListenerClosure
 * built with this listener, the view and a join point, so handleClick runs only when the aspect
 * invokes that closure.
 */
package com.ellezo.remotesign.sign.photo;

import android.app.Activity;
import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PreviewRetakeListener implements View.OnClickListener {
    /**
     * Filled by the static initializer at class load, before any onClick reads it.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    final PreviewPicActivity activity;

    static {
        initStaticParts();
    }

    // Describes the onClick execution join point passed to the click aspect
    private static void initStaticParts() {
        Factory factory = new Factory("PreviewPicActivity.java", PreviewRetakeListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.sign.photo.PreviewRetakeListener",
                "android.view.View", "v", "", "void"), 91);
    }

    PreviewRetakeListener(PreviewPicActivity activity) {
        this.activity = activity;
    }

    static final void handleClick(PreviewRetakeListener listener, View v, JoinPoint point) {
        // The cancel code is set before finish so it is the result delivered, with no data Intent.
        listener.activity.setResult(Activity.RESULT_CANCELED);
        listener.activity.finish();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            AspectTest aspect = AspectTest.aspectOf();
            Object[] args = {this, v, point};
            // Hands the click to the AspectTest aspect as an around closure
            aspect.onClickLitener(new PreviewRetakeListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Passes the caught Throwable on unchanged, checked or not, since the erased cast never fails.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
