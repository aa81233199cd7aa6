/*
 * Activity-scoped model that fetches a process record for an account id and process instance id by
 * calling the ApiService Retrofit interface obtained from the repository manager. The returned
 * Observable is passed back without extra operators. The Gson and Application fields are injected
 * after construction and cleared when the model is destroyed.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.ProcessRecordBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.QueryProcessRecordContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QueryProcessRecordModel extends BaseModel implements QueryProcessRecordContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QueryProcessRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields after the base onDestroy drops this model's references. Any access
        // after destruction will get null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProcessRecordBean>> processRecord(String accountId, String procInstId) {
        // A fresh service lookup is made on each call, and the request only runs once the caller
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).processRecord(accountId, procInstId);
    }
}
