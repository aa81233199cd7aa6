/*
 * Activity-scoped model for payment lookups, with two queries. contractInfo is a paged search by
 * account, customer, certificate and user. contractInfoBy looks up by customer id, account id and
 * user id. Both get the ApiService Retrofit interface from the repository manager and return its
 * Observable untouched, so the caller handles threading, errors and paging state. Gson and
 * Application are injected into fields after construction and nulled on destroy.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.QueryPaymentBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.QueryUserResultForPaymentContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QueryUserResultForPaymentModel extends BaseModel implements QueryUserResultForPaymentContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QueryUserResultForPaymentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the references after the base cleanup. Code that runs after destruction will
        // see null in these fields.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<QueryPaymentBean>> contractInfo(String accountId, String customer, String certificate, int curPage, String pageSize, String account, String userId) {
        // curPage is an int while pageSize is a String; both are forwarded as given, so any
        // page-range checks are left to the caller or server.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).contractInfo(accountId, customer, certificate, curPage, pageSize, account, userId);
    }

    @Override
    public Observable<BaseResponse<QueryPaymentBean>> contractInfoBy(String customerId, String accountId, String userId) {
        // Lookup by customer and account with no paging parameters, delegated unchanged to
        // ApiService.contractInfoBy.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).contractInfoBy(customerId, accountId, userId);
    }

}
