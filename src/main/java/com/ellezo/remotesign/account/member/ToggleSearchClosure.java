/*
 * Around-closure for the search toggle click: run casts state entries 0, 1 and 2 to listener, view
 * and join point and calls ToggleSearchClickListener.handleClick, ignoring its own argument.
 */
package com.ellezo.remotesign.account.member;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToggleSearchClosure extends AroundClosure {

    public ToggleSearchClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ToggleSearchClickListener.handleClick((ToggleSearchClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
