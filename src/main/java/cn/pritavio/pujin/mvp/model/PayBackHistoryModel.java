/*
 * Fetches one page of pay-back history: repayLogItem asks the repository manager for the
 * ApiService Retrofit interface and forwards the app, paging, account and user arguments
 * unchanged, returning its Observable. The constructor takes the repository manager; mGson and
 * mApplication are field-injected after construction and cleared in onDestroy.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.PayBackLogItemBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.PayBackHistoryContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PayBackHistoryModel extends BaseModel implements PayBackHistoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayBackHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * curPage and pageSize pass through unchecked, so their valid range, and whether paging starts
     * at zero or one, is decided by the service rather than here.
     */
    @Override
    public Observable<BaseResponse<PayBackLogItemBean>> repayLogItem(String appId, int curPage, int pageSize, String accountId, String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .repayLogItem(appId, curPage, pageSize, accountId, userId);

    }
}
