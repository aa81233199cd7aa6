/*
 * Closure for LaunchSignActivity$9. run reads the listener, view and join point at indexes 0, 1
 * and 2 and calls onClick_aroundBody0; nothing is returned.
 */
package com.ellezo.remotesign.sign.launch.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LaunchSignActivity$9$AjcClosure1 extends AroundClosure {
    public LaunchSignActivity$9$AjcClosure1(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LaunchSignActivity$9.onClick_aroundBody0((LaunchSignActivity$9) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
