/*
 * Activity-scoped model behind ScreenComplementsContract. Each of its four request methods takes
 * the ApiService obtained from the inherited repository manager and calls the method of the same
 * name, passing its String arguments through in the same order. It returns the resulting
 * Observable with no mapping, error handling or scheduling added. The injected Gson and
 * Application are not read in this class and are cleared in onDestroy after the base cleanup.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.ScreenComplementsBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.ScreenComplementsContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ScreenComplementsModel extends BaseModel implements ScreenComplementsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScreenComplementsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ScreenComplementsBean>> supplyPrecheck(String supplyPrecheckId, String userId, String supplyId, String taskId) {

        // All four arguments are Strings, so passing them in the wrong order would still compile.
        // The order here must match the ApiService declaration.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).supplyPrecheck(supplyPrecheckId, userId, supplyId, taskId);
    }


    @Override
    public Observable<BaseResponse> savePrecheckSupply(String userId, String supplyId, String taskId, String accountId) {


        return mRepositoryManager.obtainRetrofitService(ApiService.class).savePrecheckSupply(userId, supplyId, taskId, accountId);
    }

    @Override
    public Observable<BaseResponse> delRentInfo(String preId, String supplyId) {
        // Sends only preId and supplyId. In the call below, a renterId is inserted between them.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).delRentInfo(preId, supplyId);
    }

    @Override
    public Observable<BaseResponse> delRentMateInfo(String preId, String renterId, String supplyId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).delRentMateInfo(preId, renterId, supplyId);
    }


}
