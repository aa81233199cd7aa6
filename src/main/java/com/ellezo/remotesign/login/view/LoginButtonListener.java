/*
 * Handles the login button tap by reading the entered username and password and passing them to
 * the login presenter, with the call routed through an AspectTest around advice. A static
 * join-point description is made once at class load. Every click builds a join point and a
 * LoginButtonClickClosure holding this listener, the view and that join point. The advice then
 * decides whether onClickAroundBody runs.
 */
package com.ellezo.remotesign.login.view;

import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LoginButtonListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final LoginActivity activity;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LoginActivity.java", LoginButtonListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.login.view.LoginActivity$1",
                "android.view.View", "v", "", "void"), 47);
    }

    LoginButtonListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Both fields are trimmed, so input made only of spaces reaches doLogin as an empty string. No
     * empty check is made here.
     */
    static final void onClickAroundBody(LoginButtonListener listener, View v, JoinPoint point) {
        String username = listener.activity.mUsernameEt.getText().toString().trim();
        String password = listener.activity.mPasswordEt.getText().toString().trim();
        listener.activity.mLoginPresenter.doLogin(username,password);
    }

    // The click is routed through the AspectTest around advice
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            AspectTest test = AspectTest.aspectOf();
            Object[] args = {this, v, point};
            test.onClickLitener(new LoginButtonClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the caught Throwable unchanged; T is inferred as RuntimeException, so no wrapping or
     * throws clause is needed.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
