/*
 * Carries a submit click through the AspectJ around-advice: run unpacks the stored listener, view
 * and join point and passes them to SubmitClickListener.onClickBody.
 */
package com.ellezo.remotesign.account.password;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubmitClickClosure extends AroundClosure {
    public SubmitClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SubmitClickListener.onClickBody((SubmitClickListener) (state[0]), (View) (state[1]),
                (JoinPoint) (state[2]));
        return null;
    }
}
