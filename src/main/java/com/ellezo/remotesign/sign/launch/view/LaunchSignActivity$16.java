/*
 * Handles a click by calling the activity's takePhoto with 1 and mFirstDataPicPath, going through
 * the AspectTest aspect. A join-point descriptor is built once at class load and shared. onClick
 * pairs it with this listener and the view, wraps them in a closure and passes that to
 * onClickLitener. onClick_aroundBody0 does the work when the closure runs.
 */
package com.ellezo.remotesign.sign.launch.view;

class LaunchSignActivity$16 implements android.view.View.OnClickListener
{
	private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint = null;

	static
	{
		ajc$preClinit();
	}

	private static void ajc$preClinit()
	{
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory
			("LaunchSignActivity.java", com.ellezo.remotesign.sign.launch.view.LaunchSignActivity$16.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.sign.launch.view.LaunchSignActivity$16", "android.view.View", "v", "", "void"), 468);
	}

	final com.ellezo.remotesign.sign.launch.view.LaunchSignActivity activity;

	LaunchSignActivity$16(com.ellezo.remotesign.sign.launch.view.LaunchSignActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(android.view.View v)
	{
		try
		{
			cn.pritavio.pujin.utils.AspectTest aspect = cn.pritavio.pujin.utils.AspectTest.aspectOf();
			org.aspectj.lang.JoinPoint.StaticPart staticPart = onClickJoinPoint;
			Object thiz = this;
			Object that = thiz;
			android.view.View view = v;
			org.aspectj.lang.JoinPoint jp = org.aspectj.runtime.reflect.Factory.makeJP(staticPart, thiz, that, view);
			// The closure casts state[0], state[1] and state[2] to listener, View and JoinPoint,
			// so this array order is required.
			aspect.onClickLitener(new com.ellezo.remotesign.sign.launch.view.LaunchSignActivity$16$AjcClosure1(new Object[]
			{ this, v, jp }).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	// Passes any Throwable from the aspect on unchanged, checked or not.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
	{
		throw (T) throwable;
	}

	static final void onClick_aroundBody0(com.ellezo.remotesign.sign.launch.view.LaunchSignActivity$16 firm, android.view.View v, org.aspectj.lang.JoinPoint on)
	{
		// An int first argument selects a different takePhoto overload from the boolean one used
		// for mFrontPicPath and mBackPicPath; LaunchSignActivity$17 passes 2 with mSecDataPicPath.
		firm.activity.takePhoto(1, firm.activity.mFirstDataPicPath);
	}
}
