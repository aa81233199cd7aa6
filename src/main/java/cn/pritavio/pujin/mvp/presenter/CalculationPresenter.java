/*
 * Serves the calculator input screen with three independent requests: a full loan trial, a product
 * detail lookup by id, and a GPS fee lookup from product, sale price and down-payment percentage.
 * Each builds its request from mModel, wraps it with ObservableFactory and the view, and
 * subscribes with an ErrorHandleSubscriber tied to mErrorHandler. Code 0 passes the response data
 * unchanged to the matching view callback. Any other code only shows a non-empty server message.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.CalculationBean;
import cn.pritavio.pujin.entity.GpsLvBean;
import cn.pritavio.pujin.entity.ProductDetailBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.CalculationContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CalculationPresenter extends BasePresenter<CalculationContract.Model, CalculationContract.View> {

    /**
     * Bound to each subscriber below, so thrown errors are handled here and never reach the view
     * callbacks.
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
    public CalculationPresenter(CalculationContract.Model model, CalculationContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clears the injected helpers after the base teardown, so subscribers created later would
        // receive a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 计算器
     */
    public void trial(String userId,String branchCode, String productCode, String salePrice, String carStyleId, String initPayPercent, String period, String gpsFee, String boardFee, String purchaseTax, String serviceFee, String insuranceFee,
                      String productName, String productModel, String productType, String guidePrice) {
        // Takes the same sixteen string arguments, in the same order, as the model's trial
        // request. On a non-zero code this version has no error callback, so the view gets at most
        // the message.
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
                        }
                    }
                });
    }

    /**
     * 产品详情接口
     */
    public void detail(String productId) {
        // Only one identifier is sent. Whatever getData returns, null included, is handed as is to
        // onProductDetail.
        ObservableFactory.getInstance()
                .createBase(mModel.detail(productId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductDetailBean> rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.onProductDetail(rsp.getData());
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg()))
                                mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * 根据金额计算GPS费用
     *
     * @param productCode
     * @param salePrice
     * @param initPayPercent
     */
    public void gpsLvlList(String productCode, String salePrice, String initPayPercent) {
        // The amounts stay strings exactly as passed in. The view receives the result in onGpsLv
        // only on code 0.
        ObservableFactory.getInstance()
                .createBase(mModel.gpsLvlList(productCode, salePrice, initPayPercent), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GpsLvBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GpsLvBean> rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.onGpsLv(rsp.getData());
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg()))
                                mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

}
