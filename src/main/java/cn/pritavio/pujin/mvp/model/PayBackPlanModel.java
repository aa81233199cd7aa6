/*
 * Loads the pay-back plan: repayPlanItem asks the repository manager for the ApiService Retrofit
 * interface and forwards the app, account and user identifiers unchanged, returning its
 * Observable. The repository manager is passed to the constructor, while mGson and mApplication
 * are set by field injection and cleared in onDestroy.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.PayBackPlanBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.PayBackPlanContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PayBackPlanModel extends BaseModel implements PayBackPlanContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayBackPlanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No paging here, unlike the history calls; the three identifiers go to ApiService in the same
     * order and the request runs when the Observable is subscribed.
     */
    @Override
    public Observable<BaseResponse<PayBackPlanBean>> repayPlanItem(String appId, String accountId, String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .repayPlanItem(appId, accountId, userId);

    }
}
