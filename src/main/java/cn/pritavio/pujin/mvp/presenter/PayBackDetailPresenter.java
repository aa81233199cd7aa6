/*
 * Sends a contract-share request for the repayment detail page and tells the view when it
 * succeeds. The model builds the request from four string arguments, and ObservableFactory wraps
 * it with the view through createBase. ErrorHandleSubscriber then routes stream failures to the
 * injected RxErrorHandler. Only the response code and message are read; any data is ignored.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.PayBackDetailContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 还款详情页面presenter
 */
@ActivityScope
public class PayBackDetailPresenter extends BasePresenter<PayBackDetailContract.Model,
        PayBackDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PayBackDetailPresenter(PayBackDetailContract.Model model, PayBackDetailContract.View
            rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The raw BaseResponse type is used because no payload is read. All four arguments are
     * forwarded unchanged.
     */
    public void contractShare(String appId,String qureyType,String userId,String shareWay) {
        ObservableFactory.getInstance()
                .createBase(mModel.contractShare(appId,qureyType,userId,shareWay), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>
                        (mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            // Success carries no data; the view is only told that the request
                            // succeeded.
                            mRootView.onContractShare();
                        } else {
                            // A non-zero code with an empty message fails with no visible
                            // feedback.
                            if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                                mRootView.showMessage(baseResponse.getMsg());
                            }
                        }
                    }
                });
    }
}
