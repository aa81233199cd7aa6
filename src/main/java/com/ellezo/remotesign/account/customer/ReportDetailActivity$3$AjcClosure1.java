/*
 * Around-closure for the play icon's click: run unpacks the listener, the clicked view and the
 * join point from its state array, in that order, and calls the click body.
 */
package com.ellezo.remotesign.account.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportDetailActivity$3$AjcClosure1 extends AroundClosure {

	public ReportDetailActivity$3$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ReportDetailActivity$3.onClickBody((ReportDetailActivity$3) state[0],
				(View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
