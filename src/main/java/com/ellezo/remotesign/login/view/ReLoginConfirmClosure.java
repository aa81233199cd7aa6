/*
 * Unpacks the listener, view and join point kept in the closure state and runs the confirm click
 * body, which closes the dialog and opens login again.
 */
package com.ellezo.remotesign.login.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReLoginConfirmClosure extends AroundClosure {
    public ReLoginConfirmClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ReLoginConfirmListener.onClickAroundBody((ReLoginConfirmListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
