/*
 * Activity-scoped data layer for file uploads within a workflow task. It fetches the required
 * document options, saves uploaded file records, creates an order and deletes files. Each method
 * forwards its arguments to the matching ApiService method, obtained from the repository manager
 * passed to the constructor. The resulting Retrofit Observable is returned unchanged, leaving
 * threading, subscription and error handling to the caller. The injected Gson and Application
 * fields are not read by these methods and are cleared in onDestroy.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.DelOrderFileBean;
import cn.pritavio.pujin.entity.ProductInfoNeedsBean;
import cn.pritavio.pujin.entity.SaveOrderFileBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.UpLoadProductInfoContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UpLoadProductInfoModel extends BaseModel implements UpLoadProductInfoContract.Model {

    /**
     * Set by field injection after construction, so it is null before injection and again after
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UpLoadProductInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases base resources first, then nulls the injected references so the scoped model holds
     * nothing once its screen ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns a list of ProductInfoNeedsBean for one task. The arguments are the task definition
     * key, workflow key, process instance id and task id, passed in that order.
     */
    @Override
    public Observable<BaseResponse<List<ProductInfoNeedsBean>>> getProductNeedsOptions(String currentTaskDefKey, String workflowKey,
                                                                                       String processInstanceId, String currentTaskId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getProductNeedsOptions(currentTaskDefKey, workflowKey,processInstanceId, currentTaskId);
    }

    /**
     * Forwards nine strings by position. Keep them aligned with ApiService.saveOrderFile, because
     * a swap of any two still compiles.
     */
    @Override
    public Observable<BaseResponse<SaveOrderFileBean>> saveOrderFile(String username, String name, String ossPath,
                                                                     String ids, String names, String processInstanceId,
                                                                     String originals, String originalName,String taskId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .saveOrderFile(username, name, ossPath, ids, names, processInstanceId, originals, originalName,taskId);
    }

    /**
     * Returns the raw BaseResponse with no typed payload, so callers get only the untyped
     * envelope.
     */
    @Override
    public Observable<BaseResponse> createOrder(String order_id, String order_process_id, String apply_id, String label) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .createOrder(order_id, order_process_id, apply_id, label);
    }

    /**
     * Yields the same ProductInfoNeedsBean list type as getProductNeedsOptions, but it is keyed by
     * fileBusinessId, oauthTaskId, taskId and currentTaskDefKey.
     */
    @Override
    public Observable<BaseResponse<List<ProductInfoNeedsBean>>> todoQueryDirectorys(String fileBusinessId,String oauthTaskId,String taskId,String currentTaskDefKey) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .todoQueryDirectorys(fileBusinessId, oauthTaskId, taskId,currentTaskDefKey);
    }

    /**
     * Forwards eleven strings by position to ApiService.saveApplyFile and yields the same
     * SaveOrderFileBean type as saveOrderFile. Argument order must match the API declaration
     * exactly.
     */
    @Override
    public Observable<BaseResponse<SaveOrderFileBean>> saveApplyFile(String applyId, String id, String serialNo, String attachPathId, String attachName, String ossPath, String originals, String originalName,String attachKey,String attachGroup,String attachNameGroup) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .saveApplyFile(applyId, id, serialNo, attachPathId, attachName, ossPath, originals, originalName,attachKey,attachGroup,attachNameGroup);
    }

    /**
     * isDel is a String rather than a boolean, and it goes to the server exactly as given.
     */
    @Override
    public Observable<BaseResponse<DelOrderFileBean>> delOrderFile(String applyId, String JingjiNid, String processInstanceId, String taskId, String orderFileId, String isDel) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .delOrderFile(applyId, JingjiNid, processInstanceId, taskId, orderFileId, isDel);
    }

    /**
     * Mirrors delOrderFile, with id in place of JingjiNid and serialNo in place of orderFileId,
     * and yields the same DelOrderFileBean.
     */
    @Override
    public Observable<BaseResponse<DelOrderFileBean>> delApplyFile(String applyId, String id, String processInstanceId, String taskId, String serialNo, String isDel) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .delApplyFile(applyId, id, processInstanceId, taskId, serialNo, isDel);
    }
}
