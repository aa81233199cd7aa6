/*
 * Activity-scoped model that runs a paged progress query, filtered by account, user and customer
 * id number, name and id. It calls the ApiService Retrofit interface obtained from the
 * constructor's repository manager and returns the Observable unchanged, so the caller handles
 * subscription, threading and errors. The Gson and Application fields are set by field injection
 * and cleared in onDestroy.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.QueryProgressBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.QueryUserResultForProgressContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QueryUserResultForProgressModel extends BaseModel implements QueryUserResultForProgressContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QueryUserResultForProgressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after the base onDestroy means the model holds no Application once
        // destroyed, and later reads return null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<QueryProgressBean>> queryProgress(String accountId, int curPage, String pageSize, String account, String userId, String customIdNo, String customName, String customId) {
        // Eight arguments are forwarded in this exact order. curPage is an int and pageSize a
        // String, and neither is checked here, so page bounds are left to the caller or server.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryProgress(accountId, curPage, pageSize, account, userId, customIdNo, customName, customId);
    }

}
