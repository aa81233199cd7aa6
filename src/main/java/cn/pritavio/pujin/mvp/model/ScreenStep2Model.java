/*
 * Supplies the network calls for the second screening step. Each request method asks the
 * repository manager for the Retrofit ApiService and returns that service's Observable as it is,
 * adding no threading or error handling. The injected Gson and Application are not read by any
 * method here. onDestroy drops them.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.PreQueryDetailBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.ScreenStep2Contract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ScreenStep2Model extends BaseModel implements ScreenStep2Contract.Model {
    /**
     * Set by member injection after the constructor runs, so it is still null inside the
     * constructor. onDestroy clears it again.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Passes the repository manager to BaseModel. Every request method below reaches the service
     * through mRepositoryManager.
     */
    @Inject
    public ScreenStep2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs BaseModel's teardown first, then nulls both injected references so the destroyed model
     * no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 确认预查勘。
     */
    @Override
    public Observable<BaseResponse> commitPrecheck(String accountId, String branchCode, String userId, String preId, String businessType, String intentionalPrice) {
        // The six arguments go to the service in the same order and are not checked here, so null
        // or empty IDs are passed on as given.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).commitPrecheck(accountId, branchCode, userId, preId, businessType, intentionalPrice);
    }

    /**
     * 查询预查勘详情。
     */
    @Override
    public Observable<BaseResponse<PreQueryDetailBean>> querydetail(String precheckId, String usrId) {
        // The service is looked up again on every call rather than kept in a field. The response
        // body is typed as PreQueryDetailBean.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).querydetail(precheckId, usrId);
    }

    @Override
    public Observable<BaseResponse> updatePrecheck(String taskId, String userId, String preId, String businessType, String intentionalPrice) {
        // Takes a task ID where commitPrecheck takes account and branch codes. The remaining
        // arguments are forwarded in the same order.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updatePrecheck(taskId, userId, preId, businessType, intentionalPrice);
    }

    @Override
    public Observable<BaseResponse> delRentInfo(String preId, String supplyId) {
        // Forwards the pre-check ID and supply ID unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).delRentInfo(preId, supplyId);
    }

    @Override
    public Observable<BaseResponse> delRentMateInfo(String preId, String renterId, String supplyId) {
        // Same as delRentInfo but also passes a renter ID between the other two.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).delRentMateInfo(preId, renterId, supplyId);
    }

}
