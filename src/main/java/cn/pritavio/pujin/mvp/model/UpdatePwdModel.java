/*
 * Activity-scoped model for changing a password. doUpdatePwd forwards the account id and the old
 * and new passwords to ApiService, using the repository manager passed to the constructor, and
 * returns the untyped BaseResponse Observable. Gson and Application are field-injected, unused
 * here, and cleared in onDestroy.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.UpdatePwdContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UpdatePwdModel extends BaseModel implements UpdatePwdContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UpdatePwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the injected references are dropped so the model keeps nothing
     * alive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Both passwords are forwarded exactly as received. No trimming or old-versus-new comparison
     * happens here.
     */
    @Override
    public Observable<BaseResponse> doUpdatePwd(String accountId, String oldPwd, String newPwd) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .doUpdatePwd(accountId, oldPwd,newPwd);
    }
}
