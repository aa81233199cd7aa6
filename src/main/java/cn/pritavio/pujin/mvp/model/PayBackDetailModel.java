/*
 * Backs the pay-back detail screen's contract-share request: contractShare asks the repository
 * manager for the ApiService Retrofit interface and returns its untyped BaseResponse Observable
 * without transforming it. The constructor takes the repository manager; mGson and mApplication
 * arrive by field injection and are cleared in onDestroy.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.PayBackDetailContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PayBackDetailModel extends BaseModel implements PayBackDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayBackDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * All four strings, with the qureyType spelling as it stands, pass through to ApiService in
     * the same order and without checks for null or empty values.
     */
    @Override
    public Observable<BaseResponse> contractShare(String appId, String qureyType, String userId, String shareWay) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .contractShare(appId, qureyType, userId, shareWay);
    }
}
