/*
 * Activity-scoped model for ScreenForNodesContract. Four request methods look up ApiService
 * through the repository manager held by BaseModel and call the endpoint of the same name,
 * forwarding their String arguments in order. Each returns the Observable from that call
 * unchanged, typed as a bare BaseResponse with no payload. The injected Gson and Application go
 * unused here and are released in onDestroy once the base class has cleaned up.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.ScreenForNodesContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ScreenForNodesModel extends BaseModel implements ScreenForNodesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScreenForNodesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse> updateCommitRemark(String userId, String applyId, String commitRemark) {
        // Uses an applyId, while remark and createOrder below use an orderId. Callers have to pass
        // the identifier each endpoint expects.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateCommitRemark(userId, applyId, commitRemark);
    }

    @Override
    public Observable<BaseResponse> completeFileTask(String userId, String applyId, String taskId, String accountId) {
        // The argument order is userId, applyId, taskId, accountId. All are Strings, so the
        // compiler will not catch a swap.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).completeFileTask(userId, applyId, taskId, accountId);
    }

    @Override
    public Observable<BaseResponse> remark(String userId, String orderId, String remark) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).remark(userId, orderId, remark);
    }

    @Override
    public Observable<BaseResponse> createOrder(String userId, String orderId, String taskId, String accountId) {
        // Follows the same four-argument pattern as completeFileTask, with orderId in the second
        // position.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).createOrder(userId, orderId, taskId, accountId);
    }
}
