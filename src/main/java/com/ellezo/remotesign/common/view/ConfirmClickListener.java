/*
 * Click listener for the error dialog's confirm button. Its click body, which dismisses the
 * dialog, runs through AspectJ around advice in AspectTest. onClick builds a join point from the
 * static part prepared in the static initializer. It packs the listener, view and join point into
 * a ConfirmClickListenerClosure and passes it to the aspect, which decides whether
 * onClickAroundBody runs.
 */
package com.ellezo.remotesign.common.view;

import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmClickListener implements View.OnClickListener {
    /**
     * Set once by preClinit from the static block; makeJP in onClick depends on it being filled
     * first.
     */
    private static JoinPoint.StaticPart tjp = null;

    final ErrorInfoDialog dialog;

    static {
        preClinit();
    }

    ConfirmClickListener(ErrorInfoDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The click body itself, reached only when the aspect proceeds through the closure.
     */
    static final void onClickAroundBody(ConfirmClickListener confirmClickListener, View view, JoinPoint joinPoint) {
        confirmClickListener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Route the click through the AspectTest around advice
        try {
            JoinPoint linkClosureAndJoinPoint;
            linkClosureAndJoinPoint = Factory.makeJP(tjp, this, this, view);
            AspectTest aspectOf = AspectTest.aspectOf();
            Object[] objArr = new Object[]{this, view, linkClosureAndJoinPoint};
            aspectOf.onClickLitener(new ConfirmClickListenerClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Lets checked throwables raised by the advice leave onClick unchanged, even though
            // onClick cannot declare them.
            throw rethrow(thrown);
        }
    }

    private static void preClinit() {
        Factory factory = new Factory("ErrorInfoDialog.java", ConfirmClickListener.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.common.view.ErrorInfoDialog$1", "android.view.View", "v", "", "void"), 44);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
