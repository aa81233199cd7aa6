/*
 * Fetches one page of deducted-payment history: deductedLogItem asks the repository manager for
 * the ApiService Retrofit interface and forwards the app, paging, account and user arguments
 * unchanged, returning its Observable. The constructor takes the repository manager; mGson and
 * mApplication are field-injected and cleared in onDestroy.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.PayBackHistoryBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.PayHistotyContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PayHistoryModel extends BaseModel implements PayHistotyContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public PayHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references, so mGson and mApplication are null once the model is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * curPage and pageSize are passed on without checks, so their valid range and starting page
     * are set by the service.
     */
    @Override
    public Observable<BaseResponse<PayBackHistoryBean>> deductedLogItem(String appId, int curPage, int pageSize, String accountId,String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deductedLogItem(appId,curPage,pageSize,accountId,userId);
    }
}
