/*
 * Unpacks the listener, view and join point from the closure state and runs the login click body
 * when the around advice proceeds.
 */
package com.ellezo.remotesign.login.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginButtonClickClosure extends AroundClosure {
    public LoginButtonClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginButtonListener.onClickAroundBody((LoginButtonListener) state[0], (View) state[1], (JoinPoint)state[2]);
        return null;
    }
}
