/*
 * Starts a password change when the submit button is clicked, by way of AspectTest's
 * around-advice. A join point built from the static part made at class load is bundled with the
 * listener and view into a SubmitClickClosure. The advice gets that closure, and proceeding
 * through it reaches onClickBody, which calls the activity's changePassword.
 */
package com.ellezo.remotesign.account.password;

import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SubmitClickListener implements View.OnClickListener {
    /**
     * Set in the static initializer before any instance is made, so it is ready for every onClick.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    final ChangePasswordActivity activity;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ChangePasswordActivity.java", SubmitClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.account.password.SubmitClickListener",
                "android.view.View", "v", "", "void"), 80);
    }

    SubmitClickListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * Validation and the request are left to changePassword; the join point argument is unused.
     */
    static final void onClickBody(SubmitClickListener listener, View v, JoinPoint point) {
        listener.activity.changePassword();
    }

    // The click is routed through the AspectTest around-advice, which proceeds into onClickBody
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            AspectTest test = AspectTest.aspectOf();
            Object[] args = {this, v, point};
            test.onClickLitener(new SubmitClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the advice throws, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
