/*
 * Around closure that, when the aspect proceeds, calls NoDoubleClickListener.onClickAroundBody
 * with the listener, view and join point stored in state.
 */
package com.ellezo.remotesign.common.callback;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure that runs the original onClick body of NoDoubleClickListener
 */
public class NoDoubleClickListenerClosure extends AroundClosure {
    public NoDoubleClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order must match onClick: index 0 is the listener, 1 the view, 2 the join
        // point; args is ignored.
        NoDoubleClickListener.onClickAroundBody((NoDoubleClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
