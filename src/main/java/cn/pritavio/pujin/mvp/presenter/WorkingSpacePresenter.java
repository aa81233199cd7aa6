/*
 * Runs the working-space screen's server requests. Each public method gets an observable from the
 * injected model and wraps it with ObservableFactory, bound to the view. It then subscribes with
 * an ErrorHandleSubscriber that uses the shared RxErrorHandler. A response whose code is 0 has its
 * data passed to the matching view callback. Any other code shows the server message only when
 * that message is non-empty, so a failure with a blank message gives no feedback. The product
 * request differs: it routes both server and transport failures to a dedicated product-error
 * callback instead of showMessage.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.OrderStatisticBean;
import cn.pritavio.pujin.entity.ProductsListBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.WorkingSpaceContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WorkingSpacePresenter extends BasePresenter<WorkingSpaceContract.Model, WorkingSpaceContract.View> {
    /**
     * Handler given to every ErrorHandleSubscriber built in this class; it is cleared in
     * onDestroy.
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
    public WorkingSpacePresenter(WorkingSpaceContract.Model model, WorkingSpaceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取轮播图
     *
     * @param positionId
     * @param runPlatform
     */
    public void banner(int positionId, String runPlatform) {
        // Only this request goes through createBaseWithoutLoading, and it always passes null as
        // the model's third argument; the banner data goes to onBanner.
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.banner(positionId,
                runPlatform, null), mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse<CommonQueryBean>>
                (mErrorHandler) {
            @Override
            public void onNext(BaseResponse<CommonQueryBean> bean) {
                // Code 0 means success; for example, code 1 with an empty msg is ignored without
                // any view call.
                if (bean.getCode() == 0) {
                    mRootView.onBanner(bean.getData());
                } else {
                    if (!TextUtils.isEmpty(bean.getMsg())) {
                        mRootView.showMessage(bean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 获取服务电话
     */
    public void serviceTel() {
        // Takes no arguments; on code 0 the returned bean is handed to onServiceTel, which is how
        // AboutUsActivity fills its service row.
        ObservableFactory
                .getInstance()
                .createBase(mModel.serviceTel(), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommonQueryBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommonQueryBean> bean) {
                        if (bean.getCode() == 0) {
                            mRootView.onServiceTel(bean.getData());
                        } else {
                            if (!TextUtils.isEmpty(bean.getMsg())) {
                                mRootView.showMessage(bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 记录广告点击量,每次点击都记录
     *
     * @param type
     * @param adId
     * @param userId
     * @param deviceUniqueNo
     * @param lnt
     * @param lat
     * @param address
     */
    public void saveBannerClick(String type, String adId, String userId,
                                String deviceUniqueNo, String lnt,
                                String lat, String address) {
        // All seven strings go to the model in the given order; the response is the raw
        // BaseResponse, so success carries no data and only triggers onSaveBannerClick.
        ObservableFactory
                .getInstance()
                .createBase(mModel.saveBannerClick(type, adId, userId, deviceUniqueNo, lnt, lat, address), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        if (bean.getCode() == 0) {
                            mRootView.onSaveBannerClick();
                        } else {
                            if (!TextUtils.isEmpty(bean.getMsg())) {
                                mRootView.showMessage(bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 获取订单统计
     *
     * @param queryAccountId
     * @param statmode
     * @param stattype
     * @param queryparam
     */
    public void orderstatistic(String queryAccountId, String statmode, String stattype, String queryparam) {
        // The four query strings go to the model unchanged; on success the OrderStatisticBean goes
        // to onOrderStatistic.
        ObservableFactory
                .getInstance()
                .createBase(mModel.orderstatistic(queryAccountId, statmode, stattype, queryparam), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderStatisticBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderStatisticBean> bean) {
                        if (bean.getCode() == 0) {
                            mRootView.onOrderStatistic(bean.getData());
                        } else {
                            if (!TextUtils.isEmpty(bean.getMsg())) {
                                mRootView.showMessage(bean.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Loads products for a branch code; success goes to onRequestProductSuccess and server
     * failures to onRequestProductError rather than showMessage.
     */
    public void requestProducts(String branchCode) {
        ObservableFactory
                .getInstance()
                .createBase(mModel.requestProducts(branchCode), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductsListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductsListBean> bean) {
                        if (bean.getCode() == 0) {
                            mRootView.onRequestProductSuccess(bean.getData());
                        } else {
                            // A non-zero code with an empty msg reaches neither callback, so the
                            // view is not told of that failure.
                            if (!TextUtils.isEmpty(bean.getMsg())) {
                                mRootView.onRequestProductError(bean.getMsg());
                            }
                        }
                    }

                    // The inherited RxErrorHandler handling runs only when the throwable has no
                    // message; the view is told of the failure either way.
                    @Override
                    public void onError(Throwable e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            mRootView.onRequestProductError(e.getMessage());
                        } else {
                            // The empty string still signals the failure to the view before the
                            // default handling runs.
                            mRootView.onRequestProductError("");
                            super.onError(e);
                        }
                    }
                });
    }
}
