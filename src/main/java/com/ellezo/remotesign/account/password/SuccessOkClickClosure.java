/*
 * Carries a success-dialog OK click through the AspectJ around-advice: run unpacks listener, view
 * and join point from state and calls SuccessOkClickListener.onClickBody.
 */
package com.ellezo.remotesign.account.password;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuccessOkClickClosure extends AroundClosure {
    public SuccessOkClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SuccessOkClickListener.onClickBody((SuccessOkClickListener) (state[0]), (View) (state[1]),
                (JoinPoint) (state[2]));
        return null;
    }
}
