/*
 * Confirms the full-screen photo in BigPhotoActivity: the click returns RESULT_OK with the
 * activity's isFront flag under "big_pic_direction", finishes the screen and passes photoPath to
 * Commons.deletePic. As with the back listener, onClick only wraps itself, the view and a join
 * point into a BigPhotoCancelListenerClosure for AspectTest's onClickLitener, and handleClick runs
 * when the aspect invokes it.
 */
package com.ellezo.remotesign.sign.photo;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;

import com.ellezo.remotesign.utils.Commons;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BigPhotoCancelListener implements View.OnClickListener {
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
        Factory factory = new Factory("BigPhotoActivity.java", BigPhotoCancelListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.sign.photo.BigPhotoCancelListener",
                "android.view.View", "v", "", "void"), 54);
    }

    BigPhotoCancelListener(BigPhotoActivity activity) {
        this.activity = activity;
    }

    static final void handleClick(BigPhotoCancelListener listener, View v, JoinPoint point) {
        BigPhotoActivity activity = listener.activity;
        Intent intent = new Intent();
        intent.putExtra("big_pic_direction", activity.isFront);
        // setResult must come before finish for the caller to receive it; finish only schedules
        // teardown, so the fields read below are still set.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        // No deletion call is made when the intent carried no "big_pic_path".
        if (!TextUtils.isEmpty(activity.photoPath)) {
            Commons.deletePic(activity.photoPath);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            AspectTest aspect = AspectTest.aspectOf();
            Object[] args = {this, v, point};
            // Hands the click to the AspectTest aspect as an around closure
            aspect.onClickLitener(new BigPhotoCancelListenerClosure(args).linkClosureAndJoinPoint(69648));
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
