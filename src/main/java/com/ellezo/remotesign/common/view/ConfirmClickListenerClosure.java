/*
 * AroundClosure whose state array holds the listener, the clicked view and the join point, in that
 * order. run ignores its own arguments and passes that state to
 * ConfirmClickListener.onClickAroundBody.
 */
package com.ellezo.remotesign.common.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the original click body when the aspect proceeds.
 */
public class ConfirmClickListenerClosure extends AroundClosure {
    public ConfirmClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConfirmClickListener.onClickAroundBody((ConfirmClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
