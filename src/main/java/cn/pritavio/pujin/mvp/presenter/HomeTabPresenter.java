/*
 * Drives the home tabs by fetching the unread message count, a single customer's details and a
 * block of enum data, and pushing each result to the view. Unlike the field-injected presenters,
 * it receives its error handler, application, image loader and app manager through the
 * constructor, which HomeTabPresenter_Factory calls in that argument order. Each request comes
 * from the model, is wrapped by ObservableFactory with the view, and is subscribed with
 * ErrorHandleSubscriber. The two BaseResponse calls treat code 0 as success and otherwise only
 * show a non-empty server message. requestEnumData instead checks the raw JsonObject and reports
 * failure through getEnumError.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.QueryCustomerBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.HomeTabContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 首页选项卡的presenter，工作台，客户，消息，我的
 */
@ActivityScope
public class HomeTabPresenter extends BasePresenter<HomeTabContract.Model, HomeTabContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    /**
     * The constructor parameters are stored in fields because this class uses no field injection.
     * The order handler, application, imageLoader, appManager is the order the factory passes them
     * in.
     */
    @Inject
    public HomeTabPresenter(HomeTabContract.Model model, HomeTabContract.View rootView,
                            RxErrorHandler handler,
                            Application application,
                            ImageLoader imageLoader,
                            AppManager appManager) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
    }

    /**
     * Nulls the constructor-supplied references after base teardown; subscribers already built
     * keep the handler they were given.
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
     * 请求未读消息数
     */
    public void unReadMsgCnt(String accountId) {
        // On success only the count is passed on, read from the response's data object.
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.unReadMsgCnt(accountId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommonQueryBean>>
                        (mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommonQueryBean> commonQueryBeanBaseResponse) {
                        if (commonQueryBeanBaseResponse.getCode() == 0) {
                            mRootView.onUnReadMsgCnt(commonQueryBeanBaseResponse.getData()
                                    .getUnReadMsgCnt());
                        } else {
                            if (!TextUtils.isEmpty(commonQueryBeanBaseResponse.getMsg())) {
                                mRootView.showMessage(commonQueryBeanBaseResponse.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 查询客户信息
     */
    public void custom(String customId) {
        // custom goes through createBase while unReadMsgCnt goes through createBaseWithoutLoading;
        // customId is forwarded unchanged.
        ObservableFactory.getInstance()
                .createBase(mModel.custom(customId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QueryCustomerBean>>
                        (mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QueryCustomerBean> customsBaseResponse) {
                        if (customsBaseResponse.getCode() == 0) {
                            mRootView.onCustom(customsBaseResponse.getData());
                        } else {
                            if (!TextUtils.isEmpty(customsBaseResponse.getMsg())) {
                                mRootView.showMessage(customsBaseResponse.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches enum data as a raw JsonObject rather than a BaseResponse, so there is no code field
     * to check and validity is judged by content alone.
     */
    public void requestEnumData() {
        ObservableFactory.getInstance()
                .createBase(mModel.requestEnumData(), mRootView)
                .subscribe(new ErrorHandleSubscriber<JsonObject>(mErrorHandler) {
                    @Override
                    public void onNext(JsonObject data) {
                        // Any one of the three conditions counts as failure. An empty object, for
                        // example, prints as "{}", which is not empty, so it fails on the missing
                        // relationBodyData key instead.
                        if(data==null||TextUtils.isEmpty(data.toString())||!data.has("relationBodyData")){
                            mRootView.getEnumError();
                            return;
                        }
                        // The whole object, not just its relationBodyData member, goes to the
                        // view.
                        mRootView.getEnumSuccess(data);
                    }

                    // Overriding onError without calling super keeps failures away from
                    // mErrorHandler. As a result, the view sees the same getEnumError callback for
                    // bad data and for stream errors.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getEnumError();
                    }
                });
    }
}
