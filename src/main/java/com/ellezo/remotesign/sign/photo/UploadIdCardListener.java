/*
 * Closes PreviewPicActivity's upload dialog from the control inside it. It is created only in
 * initUploadDialog, after mUploadDialog is assigned, and like the other listeners it reaches
 * handleClick only through an UploadIdCardListenerClosure handed to AspectTest's onClickLitener.
 */
package com.ellezo.remotesign.sign.photo;

import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UploadIdCardListener implements View.OnClickListener {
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
        Factory factory = new Factory("PreviewPicActivity.java", UploadIdCardListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.sign.photo.UploadIdCardListener",
                "android.view.View", "v", "", "void"), 172);
    }

    UploadIdCardListener(PreviewPicActivity activity) {
        this.activity = activity;
    }

    static final void handleClick(UploadIdCardListener listener, View v, JoinPoint point) {
        // Only the dialog closes; an upload already enqueued keeps running, and its callbacks'
        // later dismissUploadDialog call then finds the dialog hidden and does nothing.
        listener.activity.mUploadDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            AspectTest aspect = AspectTest.aspectOf();
            Object[] args = {this, v, point};
            // Hands the click to the AspectTest aspect as an around closure
            aspect.onClickLitener(new UploadIdCardListenerClosure(args).linkClosureAndJoinPoint(69648));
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
