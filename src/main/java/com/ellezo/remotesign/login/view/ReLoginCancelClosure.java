/*
 * Unpacks the listener, view and join point kept in the closure state and runs the cancel click
 * body, which closes the re-login dialog.
 */
package com.ellezo.remotesign.login.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReLoginCancelClosure extends AroundClosure {
    public ReLoginCancelClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ReLoginCancelListener.onClickAroundBody((ReLoginCancelListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
