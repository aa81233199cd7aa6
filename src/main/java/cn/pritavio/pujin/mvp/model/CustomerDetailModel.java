/*
 * Model behind a customer detail screen. Each method fetches ApiService from the repository
 * manager, forwards its arguments unchanged and returns the resulting Observable for the presenter
 * to subscribe to. It covers a customer screen lookup, paged to-do and progress queries, saving a
 * workflow task and two video-signing calls. Gson and Application arrive by field injection after
 * construction and are cleared in onDestroy, and no method shown reads them.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.ApplyVideoBean;
import cn.pritavio.pujin.entity.CustomerScreenBean;
import cn.pritavio.pujin.entity.CustomerTodoBean;
import cn.pritavio.pujin.entity.QueryProgressBean;
import cn.pritavio.pujin.entity.SaveTaskBean;
import cn.pritavio.pujin.entity.VideoSignBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.CustomerDetailContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CustomerDetailModel extends BaseModel implements CustomerDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CustomerDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops the injected references so the destroyed model no
     * longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CustomerScreenBean>> customerScreen(String custId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).customerScreen(custId);
    }

    @Override
    public Observable<BaseResponse<CustomerTodoBean>> customerTodo(String accountId, String customId, int curPage, int pageSize, String workflowKey) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).customerTodo(accountId, customId, curPage, pageSize, workflowKey);
    }

    /**
     * Forwards to ApiService.queryProgress rather than to a call of the same name. pageSize
     * travels as a String here while curPage stays an int.
     */
    @Override
    public Observable<BaseResponse<QueryProgressBean>> customerOrder(String accountId, int curPage, String pageSize, String account, String userId, String customIdNo, String customName, String customId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryProgress(accountId, curPage, pageSize, account, userId, customIdNo, customName, customId);
    }

    /**
     * All fifteen parameters are Strings and are passed by position in this order. Reordering
     * either this list or the ApiService signature still compiles but sends each value under the
     * wrong field.
     */
    @Override
    public Observable<BaseResponse<SaveTaskBean>> saveTask(String userId, String sCcustomName, String sCidNo,
                                                           String sCmobile, String sCworkflowKey, String sCprocInstId, String sCcurrentTaskId,
                                                           String sCcurrentTaskName, String sCcurrentTaskDefKey,
                                                           String sCinJumpType, String sCmessage, String sCbusinessId, String sCpjResult,
                                                           String sCghResult, String sCtaskType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .saveTask(userId, sCcustomName, sCidNo, sCmobile, sCworkflowKey, sCprocInstId,
                        sCcurrentTaskId, sCcurrentTaskName, sCcurrentTaskDefKey, sCinJumpType, sCmessage,
                        sCbusinessId, sCpjResult, sCghResult, sCtaskType);
    }

    @Override
    public Observable<BaseResponse<ApplyVideoBean>> applyVideoSign(String appId, String accountId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).applyVideoSign(appId, accountId);
    }

    @Override
    public Observable<BaseResponse<VideoSignBean>> applySignComplete(String appId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).applySignComplete(appId);
    }
}
