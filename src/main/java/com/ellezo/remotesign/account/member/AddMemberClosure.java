/*
 * Around-closure for the add-member click: state holds the listener, the view and the join point
 * in that order, and run passes them to AddMemberClickListener.handleClick, returning null.
 */
package com.ellezo.remotesign.account.member;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddMemberClosure extends AroundClosure {

    public AddMemberClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddMemberClickListener.handleClick((AddMemberClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
