/*
 * Presenter that links ILoginView to LoginModel: doLogin updates the view, lets the model run the
 * request and reports the outcome back through a DataCallback. init must run first, because both
 * fields are null until then.
 */
package com.ellezo.remotesign.login.presenter;

import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.common.callback.DataCallback;
import com.ellezo.remotesign.login.model.LoginModel;
import com.ellezo.remotesign.login.view.ILoginView;
import com.ellezo.remotesign.request.RetrofitHelper;

/**
 * 登录：成功后保存token并进入发起签约
 */
public class LoginPresenterImpl implements ILoginPresenter {

    private ILoginView mLoginView;
    private LoginModel mLoginModel;

    @Override
    public void init(ILoginView view) {
        mLoginView = view;
        // The model is created with a reference to this presenter.
        mLoginModel = new LoginModel(this);
    }

    @Override
    public void doLogin(String userName, String password) {
        // An earlier error is cleared before loading shows, so a stale message does not stay on
        // screen during a retry.
        mLoginView.dissmissLoginError();
        mLoginView.showLoginLoading();
        mLoginModel.doLogin(userName, password, new DataCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult data) {
                // Loading is dismissed first on both branches, so the indicator never outlives the
                // request.
                mLoginView.dissmissLoginLoading();
                // The token is stored before beginLaunchSign, so it is already set when the next
                // step starts.
                RetrofitHelper.getInstance().setToken(data.getData().getToken());
                mLoginView.beginLaunchSign(data.getData().getAssurerNo());
            }

            @Override
            public void onFailure(String msg) {
                mLoginView.dissmissLoginLoading();
                mLoginView.showLoginError(msg);
            }
        });
    }
}
