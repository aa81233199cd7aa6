/*
 * Drives a screen's to-do list and its task actions, including a video-signing flow. Each public
 * method asks the contract Model for an observable, wraps it through ObservableFactory together
 * with the view, subscribes, and turns the response into a View callback. A response counts as
 * successful only when its code is 0. The two list methods use plain Observers that report both
 * server and transport failures to onListError. The save and signing methods use
 * ErrorHandleSubscriber, so their transport errors go to the injected RxErrorHandler instead. The
 * three signing methods pass the caller's appId back in every callback they make.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.ApplyVideoBean;
import cn.pritavio.pujin.entity.SaveTaskBean;
import cn.pritavio.pujin.entity.TestDaiBanInfo;
import cn.pritavio.pujin.entity.ToDoListBean;
import cn.pritavio.pujin.entity.VideoSignBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.StandByContract;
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
public class StandByPresenter extends BasePresenter<StandByContract.Model, StandByContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below, so errors from saveTask and the signing calls
     * are delivered to it rather than to the view.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public StandByPresenter(StandByContract.Model model, StandByContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Releases the injected references after the base teardown; any request method called
        // after this would construct its subscriber with a null mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void todoTaskList2(String accountId, int pageno, int pagesize, String workflowKey) {

        // Uses the createBaseWithoutLoading variant of the factory, whereas saveTask and the
        // signing calls use createBase.
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.todoTaskList2(accountId, pageno, pagesize, workflowKey), mRootView)
                .subscribe(new Observer<BaseResponse<TestDaiBanInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<TestDaiBanInfo> response) {
                        // Code 0 means success, and getData() is forwarded as is, even when it is
                        // null.
                        if (response.getCode() == 0) {
                            mRootView.onListSuccess(response.getData());
                        } else {
                            // On a non-zero code the message is shown only when it is non-empty,
                            // but onListError fires either way, with "" in place of a null or
                            // empty message; for example, code 1 with a null msg gives no
                            // showMessage call and onListError("").
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                mRootView.showMessage(response.getMsg());
                            }
                            mRootView.onListError(TextUtils.isEmpty(response.getMsg()) ? "" : response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parse failures pass the throwable's message directly, and
                        // unlike the onNext path it is not replaced with "" when null.
                        mRootView.onListError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void todoTaskList(String accountId, int pageno, int pagesize, String workflowKey) {

        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.todoTaskList(accountId, pageno, pagesize, workflowKey), mRootView)
                .subscribe(new Observer<BaseResponse<ToDoListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<ToDoListBean> response) {
                        if (response.getCode() == 0) {
                            mRootView.onListSuccess(response.getData());
                        } else {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                mRootView.showMessage(response.getMsg());
                            }
                            mRootView.onListError(TextUtils.isEmpty(response.getMsg()) ? "" : response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onListError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void saveTask(String userId, String sCcustomName, String sCidNo, String sCmobile, String sCworkflowKey, String sCprocInstId, String sCcurrentTaskId, String sCcurrentTaskName, String sCcurrentTaskDefKey, String sCinJumpType, String sCmessage, String sCbusinessId, String sCpjResult, String sCghResult, String sCtaskType) {
        // The fifteen strings go to the model in this exact order; because every parameter is a
        // String, a swapped argument still compiles.
        ObservableFactory.getInstance().createBase(mModel.saveTask(userId, sCcustomName, sCidNo, sCmobile, sCworkflowKey, sCprocInstId, sCcurrentTaskId, sCcurrentTaskName, sCcurrentTaskDefKey, sCinJumpType, sCmessage, sCbusinessId, sCpjResult, sCghResult, sCtaskType), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SaveTaskBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SaveTaskBean> rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.onSaveTask(rsp.getData());
                        } else {
                            // A non-zero code with an empty message leaves the view with no
                            // callback at all, so onSaveTask is the only completion signal.
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 申请视频签
     */
    public void applyVideoSign(String appId, String accountId) {
        // The count sent with appVideoSuccess comes from the response's businessType: the parsed
        // integer plus one, or 1 when the data, body or businessType is missing or is not a
        // number; for example "2" yields 3 and "abc" yields 1.
        ObservableFactory.getInstance().createBase(mModel.applyVideoSign(appId, accountId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ApplyVideoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ApplyVideoBean> rsp) {
                        if (rsp.getCode() == 0) {
                            if (rsp.getData() != null && rsp.getData().getBody() != null && !TextUtils.isEmpty(rsp.getData().getBody().getBusinessType())) {
                                // Any exception from parsing, such as a non-numeric or decimal
                                // string, falls back to 1 instead of reaching the error handler.
                                try {
                                    int relist = Integer.parseInt(rsp.getData().getBody().getBusinessType());
                                    mRootView.appVideoSuccess(appId, relist + 1);
                                } catch (Exception e) {
                                    mRootView.appVideoSuccess(appId, 1);
                                }
                            } else {
                                mRootView.appVideoSuccess(appId, 1);
                            }

                        } else {
                            // Server errors reach appVideoError only with a non-empty message, and
                            // an empty one leaves the view without a callback.
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.appVideoError(rsp.getMsg(), appId);
                            }
                        }
                    }
                });
    }

    /**
     * 签署完成
     */
    public void applySignComplete(String appId) {
        // Passes the VideoSignBean payload with the appId to applayCompleteSuccess; failures
        // carrying a message go to applayCompleteError, with the message first and the appId
        // second.
        ObservableFactory.getInstance().createBase(mModel.applySignComplete(appId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VideoSignBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VideoSignBean> rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.applayCompleteSuccess(rsp.getData(), appId);
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.applayCompleteError(rsp.getMsg(), appId);
                            }
                        }
                    }
                });
    }


    /**
     * 结果抓取
     */
    public void applySignResult(String appId) {
        // Mirrors applySignComplete but calls the model's result method and the applayResult
        // callbacks, and again an empty server message produces no callback.
        ObservableFactory.getInstance().createBase(mModel.applySignResult(appId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VideoSignBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VideoSignBean> rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.applayResultSuccess(rsp.getData(), appId);
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.applayResultError(rsp.getMsg(), appId);
                            }
                        }
                    }
                });
    }
}
