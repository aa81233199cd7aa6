/*
 * Runs the customer search for one page of results and hands the outcome to the view.
 * queryCustomers builds the request through the model, wraps it with ObservableFactory's
 * createBaseWithoutLoading together with the view, and subscribes a plain Observer. A response
 * whose code is 0 delivers its data to onQueryCustomers. Every other outcome, whether a non-zero
 * code or a stream failure, ends in the view's onError, so the view handles failure in one place.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.entity.QueryCustomersBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.CustomerContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.alibaba.android.arouter.utils.TextUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 客户页面presenter
 */
@ActivityScope
public class CustomerPresenter extends BasePresenter<CustomerContract.Model, CustomerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CustomerPresenter(CustomerContract.Model model, CustomerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected collaborators after the base class has done its own teardown;
     * queryCustomers reads none of these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //客户查询接口
    public void queryCustomers(String accountId, int curPage, int pageSize, String key
            , String stage) {
        // curPage, pageSize, key and stage go to the model unchanged, so paging and filtering
        // rules are not enforced here. A plain Observer is used rather than ErrorHandleSubscriber,
        // so failures reach the view's onError instead of the shared RxErrorHandler.
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.queryCustomers(accountId, curPage, pageSize,
                        key, stage), mRootView)
                .subscribe(new Observer<BaseResponse<QueryCustomersBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<QueryCustomersBean> customersBaseResponse) {
                        // Code 0 is success. With any other code the view first gets onError and
                        // then showMessage, but only when the server sent a non-empty message.
                        if (customersBaseResponse.getCode() == 0) {
                            mRootView.onQueryCustomers(customersBaseResponse.getData());
                        } else {
                            mRootView.onError();
                            if (!TextUtils.isEmpty(customersBaseResponse.getMsg())) {
                                mRootView.showMessage(customersBaseResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures are reported to the view the same way as a
                        // non-zero code, but no message is shown for them.
                        mRootView.onError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
