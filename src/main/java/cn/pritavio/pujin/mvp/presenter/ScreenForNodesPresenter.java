/*
 * Sends four requests for a node screen: two update remarks, one completes a file task and one
 * creates an order, and each response is routed to the view. Every method subscribes an
 * ErrorHandleSubscriber bound to mErrorHandler, so stream errors go to that handler and onNext
 * only sees delivered responses. The two remark methods use createBaseWithoutLoadingAndRetry and,
 * on a non-zero code, call the view's onError before any message. completeFileTask and createOrder
 * use createBaseWithoutRetry and only show a non-empty message. Injected fields are nulled in
 * onDestroy after the base teardown.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.ScreenForNodesContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ScreenForNodesPresenter extends BasePresenter<ScreenForNodesContract.Model, ScreenForNodesContract.View> {
    /**
     * Injected after construction; only mErrorHandler is used by the requests, and all four are
     * cleared in onDestroy.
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
    public ScreenForNodesPresenter(ScreenForNodesContract.Model model, ScreenForNodesContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown comes first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sends the commit remark for an application; unlike completeFileTask, a rejected code always
     * reaches the view through onError, even when the message is empty.
     */
    public void updateCommitRemark(String userId, String applyId, String commitRemark) {
        ObservableFactory.getInstance()
                .createBaseWithoutLoadingAndRetry(mModel.updateCommitRemark(userId, applyId, commitRemark), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            mRootView.onUpdateCommitRemark();
                        } else {
                            // Called before the message check, so code 1 with msg "" still
                            // notifies the view, while a message is shown only if it is non-empty.
                            mRootView.onError();
                            if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                                mRootView.showMessage(baseResponse.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Marks the file task complete; a non-zero code with an empty message produces no view call.
     */
    public void completeFileTask(String userId, String applyId, String taskId, String accountId) {
        ObservableFactory.getInstance()
                .createBaseWithoutRetry(mModel.completeFileTask(userId, applyId, taskId, accountId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            mRootView.onCompleteFileTask();
                        } else if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Handled the same way as completeFileTask, with onCreateOrder called on code 0 and the
     * response data ignored.
     */
    public void createOrder(String userId, String orderId, String taskId, String accountId) {
        ObservableFactory.getInstance()
                .createBaseWithoutRetry(mModel.createOrder(userId, orderId, taskId, accountId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            mRootView.onCreateOrder();
                        } else if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Saves a remark on an order with the same failure path as updateCommitRemark: onError first,
     * then the message if there is one.
     */
    public void remark(String userId, String orderId, String remark) {
        ObservableFactory.getInstance()
                .createBaseWithoutLoadingAndRetry(mModel.remark(userId, orderId, remark), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            mRootView.onRemark();
                        } else {
                            mRootView.onError();
                            if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                                mRootView.showMessage(baseResponse.getMsg());
                            }
                        }
                    }
                });
    }
}
