/*
 * init must be called before doLogin, since the implementation sets its view and model there.
 */
package com.ellezo.remotesign.login.presenter;

import com.ellezo.remotesign.login.view.ILoginView;

/**
 * 登录
 */
public interface ILoginPresenter {

    void init(ILoginView view);

    void doLogin(String userName, String password);
}
