/*
 * Carries a back click through the AspectJ around-advice: the state array holds listener, view and
 * join point, and run unpacks them into BackClickListener.onClickBody.
 */
package com.ellezo.remotesign.account.password;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BackClickClosure extends AroundClosure {
    public BackClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BackClickListener.onClickBody((BackClickListener) (state[0]), (View) (state[1]),
                (JoinPoint) (state[2]));
        return null;
    }
}
