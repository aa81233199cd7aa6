/*
 * Backs the loan trial result screen. Each method gets a request from mModel, wraps it with
 * ObservableFactory together with the view, and subscribes with an ErrorHandleSubscriber bound to
 * mErrorHandler. Code 0 counts as success and calls a view callback. Any other code shows a
 * non-empty server message, and trial and trailSave also call an error callback.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.CalculationBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.CalculateResultContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CalculateResultPresenter extends BasePresenter<CalculateResultContract.Model, CalculateResultContract.View> {

    /**
     * Handed to every ErrorHandleSubscriber below, so errors thrown by the stream are routed to
     * this handler and never reach a view callback.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * The model and view go to the base class, whose mModel and mRootView the methods below use.
     * The annotated fields are filled only after construction.
     */
    @Inject
    public CalculateResultPresenter(CalculateResultContract.Model model, CalculateResultContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected helpers are dropped. A subscriber
        // created after this would get a null handler, so no request should start after destroy.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 计算器
     */
    public void trial(String userId, String branchCode, String productCode, String salePrice, String carStyleId, String initPayPercent, String period, String gpsFee, String boardFee, String purchaseTax, String serviceFee, String insuranceFee, String productName, String productModel, String productType, String guidePrice) {
        // All sixteen arguments are forwarded to the model in declaration order as raw strings. No
        // parsing or validation happens here.
        ObservableFactory.getInstance()
                .createBase(mModel.trial(userId,branchCode, productCode, salePrice, carStyleId, initPayPercent, period, gpsFee, boardFee, purchaseTax, serviceFee, insuranceFee,
                        productName, productModel, productType, guidePrice), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CalculationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CalculationBean> rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.onTrial(rsp.getData());
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg()))
                                mRootView.showMessage(rsp.getMsg());
                            // Runs for every non-zero code, even with an empty message, so the
                            // view always learns that the trial failed.
                            mRootView.onTrialError();
                        }
                    }
                });
    }

    /**
     * 保存试算结果
     */
    public void trailSave(String trialId, String userId, String customerName, String customerMobile, String customerIdCardNo) {
        ObservableFactory.getInstance()
                .createBase(mModel.trialSave(trialId, userId, customerName, customerMobile, customerIdCardNo), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 0) {
                            mRootView.onTrailSave();
                        } else {
                            // The view gets the whole failed response, code included, before any
                            // message is shown.
                            mRootView.onSaveError(response);
                            if (!TextUtils.isEmpty(response.getMsg()))
                                mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 分享批复结果
     */
    public void productShare(String trialId, String userId, String shareWay) {
        ObservableFactory.getInstance()
                .createBase(mModel.productShare(trialId, userId, shareWay), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 0) {
                            mRootView.onProductShare();
                        } else {
                            // A failed share has no error callback, so a non-zero code with an
                            // empty message reaches the view not at all.
                            if (!TextUtils.isEmpty(response.getMsg()))
                                mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

}
