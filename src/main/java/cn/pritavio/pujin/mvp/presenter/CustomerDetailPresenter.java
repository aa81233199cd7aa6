/*
 * Serves the customer detail screen. It loads the customer's first screen, to-do tasks and order
 * progress, submits a to-do task, and starts and completes a video signing. The three loading
 * methods subscribe with a plain Observer, so both a non-zero code and a thrown error call the
 * view's matching error callback, and their errors never reach mErrorHandler. The three action
 * methods use ErrorHandleSubscriber instead, which leaves thrown errors to mErrorHandler. In every
 * method code 0 means success.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.ApplyVideoBean;
import cn.pritavio.pujin.entity.CustomerScreenBean;
import cn.pritavio.pujin.entity.CustomerTodoBean;
import cn.pritavio.pujin.entity.QueryProgressBean;
import cn.pritavio.pujin.entity.SaveTaskBean;
import cn.pritavio.pujin.entity.VideoSignBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.CustomerDetailContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CustomerDetailPresenter extends BasePresenter<CustomerDetailContract.Model, CustomerDetailContract.View> {

    /**
     * Used only by saveTask, applyVideoSign and applySignComplete, since the loading methods
     * handle errors themselves.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public CustomerDetailPresenter(CustomerDetailContract.Model model, CustomerDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so subscribers created later would get a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查询客户详情首屏
     * @param cusromId 客户id
     */
    public void customerScreen(String cusromId){
        // Built with the factory's createBaseWithoutLoading variant, like customerTodo and
        // queryProgress.
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.customerScreen(cusromId),mRootView)
                .subscribe(new Observer<BaseResponse<CustomerScreenBean>>() {
                    // The Disposable is ignored, so nothing in this class keeps or disposes it.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CustomerScreenBean> rsp) {

                        if (rsp.getCode() == 0){
                            mRootView.onCustomerScreen(rsp.getData());
                        }else {
                            // The error callback comes before the optional message, so the view
                            // learns of the failure even when the message is empty.
                            mRootView.onCustomerScreenError();
                            if (!TextUtils.isEmpty(rsp.getMsg())){
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error gets the same callback as a failed code, but no message
                        // is shown.
                        mRootView.onCustomerScreenError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * 查看客户待办
     * @param accountId 用户id
     * @param customId 客户id
     * @param curPage 当前页码
     * @param pageSize 每页的条数
     * @param workflowKey 流程类型的key
     */
    public void customerTodo(String accountId,String customId,int curPage,int pageSize,String workflowKey){
        // The paging values go to the model unchanged. Success hands the whole CustomerTodoBean to
        // the view, while a failed code or a thrown error calls onCustomerTodoError.
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.customerTodo(accountId,customId,curPage,pageSize,workflowKey),mRootView)
                .subscribe(new Observer<BaseResponse<CustomerTodoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CustomerTodoBean> rsp) {

                        if (rsp.getCode() == 0){
                            mRootView.onCustomerTodo(rsp.getData());
                        }else {
                            mRootView.onCustomerTodoError();
                            if (!TextUtils.isEmpty(rsp.getMsg())){
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onCustomerTodoError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 查询进度
     * @param accountId 承办人id
     * @param curPage 当前页
     * @param pageSize 每页多少条数据
     * @param account 承办分行/支行id
     * @param userId 批复人id
     * @param customIdNo 客户身份证号
     * @param customName 客户姓名
     * @param customId 客户id
     */
    public void queryProgress(String accountId,int curPage,String pageSize,String account,String userId,String customIdNo,String customName,String customId){
        // Calls the model's customerOrder and sends pageSize as a string while curPage stays an
        // int. Results reach onCustomerOrder or onCustomerOrderError.
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.customerOrder(accountId,curPage,pageSize,account,userId,customIdNo,customName,customId),mRootView)
                .subscribe(new Observer<BaseResponse<QueryProgressBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<QueryProgressBean> rsp) {

                        if (rsp.getCode() == 0){
                            mRootView.onCustomerOrder(rsp.getData());
                        }else {
                            mRootView.onCustomerOrderError();
                            if (!TextUtils.isEmpty(rsp.getMsg())){
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onCustomerOrderError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 客户待办提交
     */
    public void saveTask(String userId,String sCcustomName,String sCidNo,String sCmobile,String sCworkflowKey,String sCprocInstId,
                         String sCcurrentTaskId,String sCcurrentTaskName,String sCcurrentTaskDefKey,String sCinJumpType,String sCmessage,String sCbusinessId,
                         String sCpjResult,String sCghResult,String sCtaskType){
        // Fifteen strings are forwarded in declaration order. A non-zero code with an empty
        // message reaches the view not at all, and thrown errors go to mErrorHandler.
        ObservableFactory.getInstance()
                .createBase(mModel.saveTask(userId,sCcustomName,sCidNo,sCmobile,sCworkflowKey,sCprocInstId,sCcurrentTaskId,
                        sCcurrentTaskName,sCcurrentTaskDefKey,sCinJumpType,sCmessage,sCbusinessId,sCpjResult,sCghResult,sCtaskType),mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SaveTaskBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SaveTaskBean> rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.onSaveTask(rsp.getData());
                        }else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * 申请视频签约，成功时按返回的业务类型回调，类型缺失或无法解析时按1处理
     * @param appId
     */
    public void applyVideoSign(String appId,String accountId){
        // The subscriber captures appId and passes it back in every view callback, so the view can
        // match the reply to its request.
        ObservableFactory.getInstance()
                .createBase(mModel.applyVideoSign(appId,accountId),mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ApplyVideoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ApplyVideoBean> rsp) {
                        if (rsp.getCode() == 0){
                            // The server's business type is used only when data, body and a
                            // non-empty type are all present. Any gap falls to the else branch
                            // with type 1.
                            if (rsp.getData() != null && rsp.getData().getBody() != null && !TextUtils.isEmpty(rsp.getData().getBody().getBusinessType())){
                                int type = 0;
                                try {
                                    // The parsed value is shifted up by one: "2" gives 3, and "0"
                                    // gives 1, the same as the fallback.
                                    type = Integer.parseInt(rsp.getData().getBody().getBusinessType());
                                    mRootView.appVideoSuccess(appId,type+1);
                                }catch (Exception e){
                                    // A type that does not parse, such as "abc", throws
                                    // NumberFormatException and ends here with type 1.
                                    mRootView.appVideoSuccess(appId,1);
                                }
                            }else {
                                mRootView.appVideoSuccess(appId,1);
                            }
                        }else {
                            // On failure the view is told only when there is message text, and
                            // appVideoError receives the message before appId.
                            if (!TextUtils.isEmpty(rsp.getMsg()))
                                mRootView.appVideoError(rsp.getMsg(),appId);
                        }
                    }
                });
    }

    /**
     * 签署完成
     */
    public void applySignComplete(String appId) {
        // Success passes the VideoSignBean together with appId to applayCompleteSuccess.
        ObservableFactory.getInstance().createBase(mModel.applySignComplete(appId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VideoSignBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VideoSignBean> rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.applayCompleteSuccess(rsp.getData(), appId);
                        } else if (!TextUtils.isEmpty(rsp.getMsg())) {
                            mRootView.applayCompleteError(rsp.getMsg(), appId);
                        }
                    }
                });
    }
}
