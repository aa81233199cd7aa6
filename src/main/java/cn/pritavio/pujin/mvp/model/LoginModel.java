/*
 * Serves the login screen's network calls: each method asks the repository manager held by
 * BaseModel for the ApiService Retrofit interface and returns that service's Observable unchanged,
 * with no mapping or error handling here. The repository manager arrives through the constructor,
 * while mGson and mApplication are set by field injection after construction. onDestroy drops both
 * injected references.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.LoginBean;
import cn.pritavio.pujin.entity.LoginVerifyCodeBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.LoginContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    /**
     * Package-private so the injector class in this package can assign it directly; null once
     * onDestroy has run.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Requests a verification code for the given mobile number; the request runs when the caller
     * subscribes to the returned Observable.
     */
    @Override
    public Observable<BaseResponse<LoginVerifyCodeBean>> getCode(String userMobile) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getCode(userMobile);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> doLogin(String phone, String code) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .doLogin(phone, code);
    }

    /**
     * Password login goes through the same ApiService lookup as doLogin but takes a user name
     * instead of a phone and code.
     */
    @Override
    public Observable<BaseResponse<LoginBean>> loginByPassword(String userName, String password) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .loginByPassword(userName, password);
    }
}
