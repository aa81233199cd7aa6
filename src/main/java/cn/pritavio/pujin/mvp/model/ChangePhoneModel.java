/*
 * Model for the phone-number change screen that turns presenter requests into ApiService calls
 * obtained from the repository manager. One call fetches a verification code and the other submits
 * the update. Gson and Application are injected into fields after construction, but no method
 * shown here reads them.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.LoginVerifyCodeBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.ChangePhoneContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangePhoneModel extends BaseModel implements ChangePhoneContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangePhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then clears the injected references so the destroyed model
     * stops holding the Application and Gson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LoginVerifyCodeBean>> getUpdatePhoneVerCode(String userMobile) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUpdatePhoneVerCode(userMobile);
    }

    @Override
    public Observable<BaseResponse> doUpdatePhone(String accountId, String newPhone, String verCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).doUpdatePhone(accountId, newPhone, verCode);
    }
}
