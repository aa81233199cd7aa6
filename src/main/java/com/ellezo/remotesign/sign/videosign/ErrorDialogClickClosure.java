/*
 * Around-closure that, when run, calls ErrorDialogClickListener's dismiss-and-finish body with the
 * arguments stored at construction.
 */
package com.ellezo.remotesign.sign.videosign;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ErrorDialogClickClosure extends AroundClosure {
    public ErrorDialogClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        {
            // Slots 0 to 2 hold the listener, the view and the join point; null is returned
            // because the body is void.
            ErrorDialogClickListener.onClickAroundBody((ErrorDialogClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        }
        return null;
    }
}
