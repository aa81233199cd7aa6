/*
 * Activity-scoped data layer for a to-do and task screen. Each method gets the ApiService Retrofit
 * proxy from the repository manager passed to the constructor. It returns that proxy's Observable
 * unchanged, so threading, subscription and error handling belong to the caller. The Gson and
 * Application fields are set by field injection after the constructor runs and are cleared in
 * onDestroy. None of the request methods shown here read them.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.ApplyVideoBean;
import cn.pritavio.pujin.entity.SaveTaskBean;
import cn.pritavio.pujin.entity.TestDaiBanInfo;
import cn.pritavio.pujin.entity.ToDoListBean;
import cn.pritavio.pujin.entity.VideoSignBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.StandByContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class StandByModel extends BaseModel implements StandByContract.Model {

    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor
     * and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StandByModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops the Gson and Application references so this scoped
     * model no longer holds them. Any later use of these fields sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the paging arguments straight through. nowPage and pageSize are sent as given, with
     * no range checks here.
     */
    @Override
    public Observable<BaseResponse<ToDoListBean>> todoTaskList(String accountId, int nowPage, int pageSize, String workflow) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .todoTaskList(accountId,nowPage, pageSize,workflow);
    }

    @Override
    public Observable<BaseResponse<TestDaiBanInfo>> todoTaskList2(String accountId, int nowPage, int pageSize, String state) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .todoTaskList_2(accountId, nowPage, pageSize, state);
    }

    /**
     * Forwards fifteen strings by position. Keep this order aligned with ApiService.saveTask,
     * because swapping any two String arguments still compiles.
     */
    @Override
    public Observable<BaseResponse<SaveTaskBean>> saveTask(String userId, String sCcustomName, String sCidNo,String sCmobile,
                                                         String sCworkflowKey,String sCprocInstId,String sCcurrentTaskId,String sCcurrentTaskName,
                                                           String sCcurrentTaskDefKey,String sCinJumpType,String sCmessage,String sCbusinessId,
                                                           String sCpjResult,String sCghResult,String sCtaskType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .saveTask(userId, sCcustomName, sCidNo, sCmobile,sCworkflowKey, sCprocInstId,sCcurrentTaskId,sCcurrentTaskName,
                        sCcurrentTaskDefKey,sCinJumpType,sCmessage,sCbusinessId,sCpjResult,sCghResult,sCtaskType);
    }

    @Override
    public Observable<BaseResponse<ApplyVideoBean>> applyVideoSign(String businessId, String workflow_node) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .applyVideoSign(businessId, workflow_node);
    }

    /**
     * Yields the same VideoSignBean as applySignResult, but it is keyed by applybusid rather than
     * businessId.
     */
    @Override
    public Observable<BaseResponse<VideoSignBean>> applySignComplete(String applybusid) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .applySignComplete(applybusid);
    }

    @Override
    public Observable<BaseResponse<VideoSignBean>> applySignResult(String businessId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .applySignResult(businessId);
    }
}
