/*
 * Sends four server requests through the injected model for one screen and reports each outcome to
 * the view. Each public method builds an Observable from the matching model call and wraps it with
 * ObservableFactory together with the view. It then subscribes with an ErrorHandleSubscriber bound
 * to mErrorHandler, so stream errors go to that handler and onNext only inspects delivered
 * responses. A code of 0 triggers the view's success callback; any other code shows the server
 * message, and nothing reaches the view when that message is empty. onDestroy clears the injected
 * fields, so a request started afterwards would build its subscriber with a null mErrorHandler.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.ScreenComplementsBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.ScreenComplementsContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ScreenComplementsPresenter extends BasePresenter<ScreenComplementsContract.Model, ScreenComplementsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The model and view go to BasePresenter, which exposes them as the mModel and mRootView used
     * by every request method below.
     */
    @Inject
    public ScreenComplementsPresenter(ScreenComplementsContract.Model model, ScreenComplementsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the injected references so the destroyed
        // presenter holds none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches precheck data for a supply and is the only request here built with createBase rather
     * than createBaseWithoutRetry; on code 0 the data is handed to the view as is, with no null
     * check.
     */
    public void vsupplyPrecheck(String supplyPrecheckId, String userId, String supplyId, String taskId) {
        ObservableFactory.getInstance()
                .createBase(mModel.supplyPrecheck(supplyPrecheckId, userId, supplyId, taskId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ScreenComplementsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ScreenComplementsBean> collectBeanBaseResponse) {
                        if (collectBeanBaseResponse.getCode() == 0) {
                            mRootView.onSupplyPreCheck(collectBeanBaseResponse.getData());
                        } else if (!TextUtils.isEmpty(collectBeanBaseResponse.getMsg())) {
                            mRootView.showMessage(collectBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * The response is untyped and its data is never read, so success only signals the view through
     * onSavePrecheckSupply.
     */
    public void savePrecheckSupply(String userId, String supplyId, String taskId, String accountId) {
        ObservableFactory.getInstance()
                .createBaseWithoutRetry(mModel.savePrecheckSupply(userId, supplyId, taskId, accountId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse collectBeanBaseResponse) {
                        if (collectBeanBaseResponse.getCode() == 0) {
                            mRootView.onSavePrecheckSupply();
                        } else if (!TextUtils.isEmpty(collectBeanBaseResponse.getMsg())) {
                            mRootView.showMessage(collectBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Deletes the rent record for preId and supplyId, using the same code check as the other
     * requests, with onDeleteRentInfoSuccess on code 0.
     */
    public void delRentInfo(String preId, String supplyId) {
        ObservableFactory.getInstance()
                .createBaseWithoutRetry(mModel

                        .delRentInfo(preId, supplyId), mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCode() == 0) {
                    mRootView.onDeleteRentInfoSuccess();
                } else if (!TextUtils.isEmpty(response.getMsg())) {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * type is not sent to the model; the anonymous subscriber captures it and hands it back
     * through onDeleteRentMateInfoSuccess, so a call made with type "2" reports "2" to the view on
     * success.
     */
    public void delRentMateInfo(String preId, String renterId, String supplyId, String type) {
        ObservableFactory.getInstance()
                .createBaseWithoutRetry(mModel

                        .delRentMateInfo(preId, renterId, supplyId), mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCode() == 0) {
                    mRootView.onDeleteRentMateInfoSuccess(type);
                } else if (!TextUtils.isEmpty(response.getMsg())) {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

}
