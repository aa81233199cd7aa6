/*
 * Handles the OK button of the change-success dialog, with the click passing through AspectTest's
 * around-advice. onClick makes a join point from the static part set up at class load, wraps it
 * with the listener and view in a SuccessOkClickClosure and gives it to the advice. Proceeding
 * reaches onClickBody, which closes the dialog, opens the login screen and finishes the activity.
 */
package com.ellezo.remotesign.account.password;

import android.app.Dialog;
import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SuccessOkClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final ChangePasswordActivity activity;
    /**
     * The dialog this button sits in, passed in by showChangeSuccessDialog so the click can close
     * it.
     */
    final Dialog dialog;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ChangePasswordActivity.java", SuccessOkClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.account.password.SuccessOkClickListener",
                "android.view.View", "v", "", "void"), 143);
    }

    SuccessOkClickListener(ChangePasswordActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Dismissing first means the dialog is no longer showing when the activity finishes.
     * LoginActivity is started before finish, so the app moves straight to the login screen
     * instead of back to an earlier one.
     */
    static final void onClickBody(SuccessOkClickListener listener, View v, JoinPoint point) {
        listener.dialog.dismiss();
        listener.activity.jump2Login();
        listener.activity.finish();
    }

    // The click is routed through the AspectTest around-advice, which proceeds into onClickBody
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            AspectTest test = AspectTest.aspectOf();
            Object[] args = {this, v, point};
            test.onClickLitener(new SuccessOkClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows anything from the advice unchanged; the generic cast lets a checked
            // Throwable pass without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
