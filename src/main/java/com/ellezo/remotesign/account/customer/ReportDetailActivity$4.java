/*
 * Re-sign button click listener that sends each click through AspectJ around advice before handing
 * the report to the signing screen. onClick builds a join point from the static part set once in
 * the class initializer. It then wraps itself, the view and that point in a closure and passes the
 * closure to the aspect. onClickBody runs only when the advice proceeds through the closure.
 */
package com.ellezo.remotesign.account.customer;

import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReportDetailActivity$4 implements View.OnClickListener {
	private static JoinPoint.StaticPart onClickJoinPoint;

	ReportDetailActivity$4(ReportDetailActivity activity) {
		this.activity = activity;
	}

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("ReportDetailActivity.java",
				ReportDetailActivity$4.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "onClick",
						"com.ellezo.remotesign.account.customer.ReportDetailActivity$4",
						"android.view.View", "v", "", "void"), 132);
	}

	/**
	 * Static, so the closure can call it with the listener it stored; resign starts the signing
	 * screen and closes this one.
	 */
	static final void onClickBody(ReportDetailActivity$4 listener, View v,
			JoinPoint point) {
		listener.activity.resign();
	}

	@Override
	public void onClick(View v) {
		try {
			JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
			AspectTest test = AspectTest.aspectOf();
			Object[] args = { this, v, point };
			// AspectJ around-closure flags
			test.onClickLitener(new ReportDetailActivity$4$AjcClosure1(args)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Advice may throw checked exceptions, which onClick cannot declare, so rethrow passes
			// them on unwrapped instead of wrapping them.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable unchecked
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	final ReportDetailActivity activity;
}
