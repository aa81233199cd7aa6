/*
 * Handles the re-login confirm tap by dismissing the dialog and starting the login screen, with
 * the click passed through an AspectTest around advice. A static join-point description is built
 * once at class load. Each click wraps this listener, the view and a new join point in a
 * ReLoginConfirmClosure for the advice to proceed with.
 */
package com.ellezo.remotesign.login.view;

import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReLoginConfirmListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ReLoginDialog dialog;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ReLoginDialog.java", ReLoginConfirmListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.login.view.ReLoginDialog$1",
                "android.view.View", "v", "", "void"), 47);
    }

    ReLoginConfirmListener(ReLoginDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * relogin only starts LoginActivity and does not close anything, so the dialog is dismissed
     * here first so that it is not left showing.
     */
    static final void onClickAroundBody(ReLoginConfirmListener listener, View v, JoinPoint point) {
        listener.dialog.dismiss();
        listener.dialog.relogin();
    }

    // The click is routed through the AspectTest around advice
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            AspectTest test = AspectTest.aspectOf();
            Object[] args = {this, v, point};
            test.onClickLitener(new ReLoginConfirmClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
