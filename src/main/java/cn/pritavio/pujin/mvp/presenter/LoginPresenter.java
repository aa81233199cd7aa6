/*
 * Handles the login screen's three server calls: requesting a verification code for a mobile
 * number, logging in with that code, and logging in with a user name and password. Each call is
 * built by the model, wrapped by ObservableFactory with the view, and subscribed with
 * ErrorHandleSubscriber, so transport failures go to the injected RxErrorHandler rather than to
 * the view. A code of 0 means success; otherwise the server message is shown when it is non-empty.
 * Both login methods end in the same onLoginSuccess callback with the full response, so the view
 * cannot tell which path succeeded.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.LoginBean;
import cn.pritavio.pujin.entity.LoginVerifyCodeBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.LoginContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 登录页面的presenter
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after base teardown. Each subscriber received mErrorHandler
     * when it was created, so requests already sent are unaffected.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getCode(String userMobile) {
        // getCode goes through createBaseWithoutLoading, unlike the two login calls, which use
        // createBase.
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.getCode(userMobile), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginVerifyCodeBean>>
                        (mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginVerifyCodeBean> loginVerifyCodeBeanBaseResponse) {
                        if (loginVerifyCodeBeanBaseResponse.getCode() == 0) {
                            // The view receives only the verify code string, read from the data
                            // and then from its body.
                            mRootView.onVerifyCode(loginVerifyCodeBeanBaseResponse.getData()
                                    .getBody().getVerifyCode());
                        } else {
                            if (!TextUtils.isEmpty(loginVerifyCodeBeanBaseResponse.getMsg())) {
                                mRootView.showMessage(loginVerifyCodeBeanBaseResponse.getMsg());
                            }
                        }
                    }
                });
    }

    public void doLogin(String phone, String code) {
        // phone and code are forwarded as given; this presenter performs no format checks.
        ObservableFactory.getInstance()
                .createBase(mModel.doLogin(phone, code), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> loginBeanBaseResponse) {
                        if (loginBeanBaseResponse.getCode() == 0) {
                            // The view gets the whole response wrapper rather than the unwrapped
                            // LoginBean.
                            mRootView.onLoginSuccess(loginBeanBaseResponse);
                        } else {
                            if (!TextUtils.isEmpty(loginBeanBaseResponse.getMsg())) {
                                mRootView.showMessage(loginBeanBaseResponse.getMsg());
                            }
                        }
                    }
                });
    }

    public void loginByPassword(String userName, String password) {
        // Handled the same way as doLogin; only the model request differs, so both login paths
        // feed one success callback.
        ObservableFactory.getInstance()
                .createBase(mModel.loginByPassword(userName, password), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> loginBeanBaseResponse) {
                        if (loginBeanBaseResponse.getCode() == 0) {
                            mRootView.onLoginSuccess(loginBeanBaseResponse);
                        } else {
                            if (!TextUtils.isEmpty(loginBeanBaseResponse.getMsg())) {
                                mRootView.showMessage(loginBeanBaseResponse.getMsg());
                            }
                        }
                    }
                });
    }
}
