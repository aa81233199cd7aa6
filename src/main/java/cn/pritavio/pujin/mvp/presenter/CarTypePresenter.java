/*
 * Loads vehicle choices in three calls: brands, series and styles. All three share branchCode and
 * productCode; carSerial adds a carBrandId and carStyle adds a carSerialId. Each subscribes with
 * an ErrorHandleSubscriber tied to mErrorHandler. On code 0 the response data is unwrapped to its
 * body before it reaches the view. Other codes only show a non-empty message.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.CarBrandBean;
import cn.pritavio.pujin.entity.CarSerialsBean;
import cn.pritavio.pujin.entity.CarStyleBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.CarTypeContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CarTypePresenter extends BasePresenter<CarTypeContract.Model, CarTypeContract.View> {

    /**
     * Bound to every subscriber below, so transport errors bypass the view's callbacks.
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
    public CarTypePresenter(CarTypeContract.Model model, CarTypeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The injected helpers are nulled after the base teardown, so no request should start
        // after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 品牌列表
     *
     * @param productCode
     */
    public void carBrand(String branchCode, String productCode) {
        // The model is asked once with two identifiers and no paging.
        ObservableFactory.getInstance()
                .createBase(mModel.carBrand(branchCode, productCode), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CarBrandBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CarBrandBean> rsp) {
                        if (rsp.getCode() == 0) {
                            // Reads data and then body with no null check, so a successful
                            // response must carry both. The view never sees the outer wrapper.
                            mRootView.onCarBrand(rsp.getData().getBody());
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg()))
                                mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * 根据品牌获取车系列表
     *
     * @param productCode
     * @param carBrandId
     */
    public void carSerial(String branchCode, String productCode, String carBrandId) {
        // Same pattern as carBrand, with carBrandId added as the third model argument. The body
        // goes to onCarSerial.
        ObservableFactory.getInstance()
                .createBase(mModel.carSerial(branchCode, productCode, carBrandId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CarSerialsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CarSerialsBean> rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.onCarSerial(rsp.getData().getBody());
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg()))
                                mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * 根据车系获取车型列表
     */
    public void carStyle(String branchCode, String productCode, String carSerialId) {
        // Same pattern again, with carSerialId as the third argument. The body goes to onCarStyle.
        ObservableFactory.getInstance()
                .createBase(mModel.carStyle(branchCode, productCode, carSerialId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CarStyleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CarStyleBean> rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.onCarStyle(rsp.getData().getBody());
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg()))
                                mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }
}
