/*
 * Show and dismiss pairs for loading and for errors; beginLaunchSign receives the assurerNo, and
 * LoginPresenterImpl never calls findPassword.
 */
package com.ellezo.remotesign.login.view;

/**
 * 登录界面
 */
public interface ILoginView {

    void showLoginLoading();

    void dissmissLoginLoading();

    void showLoginError(String errorMsg);

    void dissmissLoginError();

    void beginLaunchSign(String assurerNo);

    void findPassword();
}
