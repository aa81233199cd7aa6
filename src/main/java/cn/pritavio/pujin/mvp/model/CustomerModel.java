/*
 * Model for the customer list. queryCustomers obtains ApiService from the repository manager,
 * forwards the account, page number, page size, search key and stage unchanged, and returns the
 * service's Observable. The injected Gson and Application are released in onDestroy after the base
 * cleanup.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.QueryCustomersBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.CustomerContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CustomerModel extends BaseModel implements CustomerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CustomerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<QueryCustomersBean>> queryCustomers(String accountId, int curPage , int pageSize, String key, String stage) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryCustomers(accountId, curPage,pageSize, key, stage);
    }

}
