/*
 * Activity-scoped model that looks up a customer by name and id number through the ApiService
 * Retrofit interface, which it gets from the constructor's repository manager. The Observable from
 * the service goes back to the caller unchanged. Gson and Application arrive by field injection
 * after construction and are nulled in onDestroy.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.QueryCustomerBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.QueryScheduleContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QueryScheduleModel extends BaseModel implements QueryScheduleContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QueryScheduleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup so the destroyed model keeps no Application reference. These
        // fields read as null afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<QueryCustomerBean>> queryCustomer(String name, String idno) {
        // Arguments are forwarded in the same order, with no validation of empty or null values.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryCustomer(name, idno);
    }

}
