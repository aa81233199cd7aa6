/*
 * Handles the OK button of the error dialog. Each click is routed through the AspectTest aspect as
 * an around-advised join point, and the actual body dismisses the dialog and finishes the
 * activity. The static join-point description is built once when the class loads and is shared by
 * every click.
 */
package com.ellezo.remotesign.sign.videosign;

import android.app.Dialog;
import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 错误对话框确定按钮的点击监听
 */
class ErrorDialogClickListener implements android.view.View.OnClickListener {
    final VideoSignActivity activity;
    final Dialog errorDialog;
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        clickPreClinit();
    }

    private static void clickPreClinit() {
        Factory factory = new Factory("VideoSignActivity.java", ErrorDialogClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.sign.videosign.VideoSignActivity$2", "android.view.View", "v", "", "void"), 167);
    }

    ErrorDialogClickListener(VideoSignActivity activity, Dialog errorDialog) {
        this.activity = activity;
        this.errorDialog = errorDialog;
    }

    /**
     * Dismisses before finishing so the dialog's window is no longer attached when the activity is
     * destroyed.
     */
    static final void onClickAroundBody(ErrorDialogClickListener itself, View v, JoinPoint joinPoint) {
        itself.errorDialog.dismiss();
        itself.activity.finish();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            AspectTest aspect = AspectTest.aspectOf();
            // Index order must match what ErrorDialogClickClosure.run reads: listener, view, join
            // point.
            Object[] args = new Object[]{this, v, point};
            aspect.onClickLitener(new ErrorDialogClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // 不经声明地重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable, checked or not, leaves onClick
        // unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
