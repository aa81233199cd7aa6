/*
 * Drives a product selection screen with two server calls: getProductList loads products for a
 * province code and vendor type, and updProductInfo saves a chosen product against an order. Each
 * builds its request through the model, wraps it with ObservableFactory.createBase together with
 * the view, and subscribes with an ErrorHandleSubscriber, so stream errors go to the injected
 * RxErrorHandler. Code 0 means success. Any other code only shows the server message when it is
 * non-empty.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.ProductsBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.ProductSelecteContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ProductSelectePresenter extends BasePresenter<ProductSelecteContract.Model, ProductSelecteContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public ProductSelectePresenter(ProductSelecteContract.Model model, ProductSelecteContract.View rootView) {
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
     * 获取产品列表
     * @param branchCode 省代码
     * @param venderType 厂商类型
     */
    public void getProductList(String branchCode,String venderType) {
        // The ProductsBean inside a successful response is passed to onProducts without further
        // processing.
        ObservableFactory.getInstance().createBase(mModel.getProductList(branchCode,venderType), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductsBean> rsp) {
                        if (0 == rsp.getCode()) {
                            mRootView.onProducts(rsp.getData());
                        } else if (!TextUtils.isEmpty(rsp.getMsg())) {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * 更新待补件产品信息
     * @param sCproductId 产品id
     * @param sCproductName 产品名称
     * @param sCproductCode 产品编号
     */
    public void updProductInfo(String userId, String orderId,String sCproductId, String sCproductName, String sCproductCode) {
        // The raw BaseResponse type is used because success carries no data. onUpdProductInfo
        // takes no arguments, so the view has to track for itself which product it submitted.
        ObservableFactory.getInstance().createBase(mModel.updProductInfo(userId, orderId, sCproductId,sCproductName,sCproductCode), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        if (0 == rsp.getCode()) {
                            mRootView.onUpdProductInfo();
                        } else if (!TextUtils.isEmpty(rsp.getMsg())) {
                            // A failure with an empty message gives the view no callback at all,
                            // so the screen is left unchanged.
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

}
