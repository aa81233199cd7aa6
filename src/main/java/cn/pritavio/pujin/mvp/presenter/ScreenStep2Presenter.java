/*
 * Handles the second screening step: committing a precheck, querying its detail, updating it and
 * deleting two kinds of rent records. Each method turns a model call into an Observable through
 * ObservableFactory with the view, then subscribes an ErrorHandleSubscriber bound to
 * mErrorHandler, which takes stream errors. onNext treats code 0 as success and otherwise shows
 * the server message when it is non-empty. commitPrecheck and querydetail use createBase, while
 * the other three use createBaseWithoutRetry. The two delete methods match those in
 * ScreenComplementsPresenter. Injected fields are nulled in onDestroy.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.PreQueryDetailBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.ScreenStep2Contract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ScreenStep2Presenter extends BasePresenter<ScreenStep2Contract.Model, ScreenStep2Contract.View> {
    /**
     * Injected after construction; the request methods read only mErrorHandler.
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
    public ScreenStep2Presenter(ScreenStep2Contract.Model model, ScreenStep2Contract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * All six values pass to the model in the order given; the response data is not read, so
     * success only triggers onCommitSuccess.
     */
    public void commitPrecheck(String accountId, String branchCode, String userId, String preId, String businessType, String intentionalPrice) {
        ObservableFactory.getInstance()
                .createBase(mModel

                        .commitPrecheck(accountId, branchCode, userId, preId, businessType, intentionalPrice), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            mRootView.onCommitSuccess();
                        } else if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads precheck detail for precheckId and userId and is the only method in this presenter
     * that requires data on success.
     */
    public void querydetail(String precheckId, String userId) {
        ObservableFactory.getInstance()
                .createBase(mModel

                        .querydetail(precheckId, userId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PreQueryDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PreQueryDetailBean> baseResponse) {
                        // Success needs both code 0 and non-null data, so code 0 with null data
                        // falls to the message branch and shows nothing if that message is empty
                        // too.
                        if (baseResponse.getCode() == 0 && baseResponse.getData() != null) {
                            mRootView.onQueryDetail(baseResponse.getData());
                        } else if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Updates the precheck identified by preId and taskId; on code 0 it calls
     * onUpdatePreCheckSuccess without reading any data.
     */
    public void updatePrecheck(String taskId, String userId, String preId, String businessType, String intentionalPrice) {
        ObservableFactory.getInstance()
                .createBaseWithoutRetry(mModel

                        .updatePrecheck(taskId, userId, preId, businessType, intentionalPrice), mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCode() == 0) {
                  mRootView.onUpdatePreCheckSuccess();
                } else if (!TextUtils.isEmpty(response.getMsg())) {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Deletes the rent record for preId and supplyId; on code 0 it calls onDeleteRentInfoSuccess.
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
     * type is not sent to the model; it is captured by the subscriber and returned unchanged
     * through onDeleteRentMateInfoSuccess.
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
