/*
 * Fetches the car brand list for a branch and product code and hands the body of the response data
 * to the view. The request goes through ObservableFactory.createBase with the view. Stream errors
 * are routed to mErrorHandler by ErrorHandleSubscriber.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.CarBrandBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.BrandSearchContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BrandSearchPresenter extends BasePresenter<BrandSearchContract.Model, BrandSearchContract.View> {
    /**
     * These fields are field-injected and cleared in onDestroy. Only mErrorHandler is used, when
     * the subscriber is built.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BrandSearchPresenter(BrandSearchContract.Model model, BrandSearchContract.View rootView) {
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
     * branchCode and productCode go to the model unchanged. This presenter does no filtering of
     * its own; it only relays the server's list.
     */
    public void carBrand(String branchCode, String productCode) {
        ObservableFactory.getInstance()
                .createBase(mModel.carBrand(branchCode, productCode), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CarBrandBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CarBrandBean> rsp) {
                        // Code 0 alone decides success. onCarBrand receives getData().getBody()
                        // rather than the CarBrandBean itself, so the view sees only the body.
                        if (rsp.getCode() == 0) {
                            mRootView.onCarBrand(rsp.getData().getBody());
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }

                });
    }
}
