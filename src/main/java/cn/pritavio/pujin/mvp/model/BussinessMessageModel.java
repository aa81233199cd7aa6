/*
 * Gives the message screens their remote data: each method asks the repository manager for the
 * Retrofit ApiService and passes its arguments through unchanged. It returns the service's
 * Observable, so the request runs only once the caller subscribes, on whatever scheduler the
 * caller picks. Gson and Application arrive by field injection after construction, and onDestroy
 * clears them.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.QueryCustomerBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.BussinessMessageContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The scope annotation ties the model to an activity-level component, so one instance is shared
 * within that component rather than per injection point.
 */
@ActivityScope
public class BussinessMessageModel extends BaseModel implements BussinessMessageContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public BussinessMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base class is torn down first, then the injected references are dropped so the model no
     * longer holds the Application once the screen is gone; none of the methods here read these
     * fields, so they keep working after teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CommonQueryBean>> businessMsg(String accountId, int curPage, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .businessMsg(accountId, curPage, pageSize);
    }

    @Override
    public Observable<BaseResponse<CommonQueryBean>> systemMsg(int targetType, int curPage, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .systemMsg(targetType, curPage, pageSize);
    }

    @Override
    public Observable<BaseResponse> readMsg(String accountId, String pushLogId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .readMsg(accountId, pushLogId);
    }

    @Override
    public Observable<BaseResponse<QueryCustomerBean>> custom(String customId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .custom(customId);
    }
}
