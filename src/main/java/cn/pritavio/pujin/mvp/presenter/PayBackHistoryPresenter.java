/*
 * Loads one page of repayment log items and hands it to the view. repayLogItem sends the
 * application, paging and account parameters to the model, wraps the request with
 * ObservableFactory's createBaseWithoutLoading, and subscribes a plain Observer. Code 0 passes the
 * page data to onRepayLogItem. A non-zero code or a stream failure calls the view's onError, and
 * the server message is shown only in the non-zero case, when it is non-empty.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.PayBackLogItemBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.PayBackHistoryContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的还款记录页面的presenter
 */
@ActivityScope
public class PayBackHistoryPresenter extends BasePresenter<PayBackHistoryContract.Model,
        PayBackHistoryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PayBackHistoryPresenter(PayBackHistoryContract.Model model, PayBackHistoryContract
            .View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after base teardown; repayLogItem reads none of them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void repayLogItem(String appId, int curPage, int pageSize,
                             String accountId, String userId) {
        // A plain Observer rather than ErrorHandleSubscriber keeps failures out of the shared
        // RxErrorHandler, so the view hears about them through onError.
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.repayLogItem(appId, curPage, pageSize,
                        accountId, userId), mRootView)
                .subscribe(new Observer<BaseResponse<PayBackLogItemBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<PayBackLogItemBean> baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            mRootView.onRepayLogItem(baseResponse.getData());
                        } else {
                            // onError comes before the message, so the view learns of the failure
                            // even when no message follows.
                            mRootView.onError();
                            if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                                mRootView.showMessage(baseResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the stream itself are reported without any message.
                        mRootView.onError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
