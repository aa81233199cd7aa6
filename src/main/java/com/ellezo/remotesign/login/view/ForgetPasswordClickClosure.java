/*
 * Unpacks the listener, view and join point stored in the closure state and runs the
 * forgot-password click body once the around advice proceeds.
 */
package com.ellezo.remotesign.login.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForgetPasswordClickClosure extends AroundClosure {
    public ForgetPasswordClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ForgetPasswordClickListener.onClickAroundBody((ForgetPasswordClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
