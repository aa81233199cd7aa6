/*
 * Holds the listener, view and join point for one click and, when run, passes them to
 * LaunchSignActivity$13.onClick_aroundBody0, ignoring its own args and returning null.
 */
package com.ellezo.remotesign.sign.launch.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LaunchSignActivity$13$AjcClosure1 extends AroundClosure
{
	public LaunchSignActivity$13$AjcClosure1(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		LaunchSignActivity$13.onClick_aroundBody0((LaunchSignActivity$13) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
