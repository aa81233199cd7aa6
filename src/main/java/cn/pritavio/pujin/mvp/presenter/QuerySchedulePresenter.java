/*
 * Looks up a customer by name and ID card number and passes the result to the view. queryCustomer
 * wraps the model's request with ObservableFactory.createBase and the view, then subscribes with
 * an ErrorHandleSubscriber, so stream errors are handled by the injected RxErrorHandler rather
 * than by the view. A code of 0 delivers the data to onQueryCustomer. Any other code shows the
 * server message only if it has text.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.QueryCustomerBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.QueryScheduleContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class QuerySchedulePresenter extends BasePresenter<QueryScheduleContract.Model, QueryScheduleContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public QuerySchedulePresenter(QueryScheduleContract.Model model, QueryScheduleContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Fields are cleared after the base teardown, so they are null once the presenter is
        // destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Both arguments reach the model as given; empty or null values are not checked here.
     */
    public void queryCustomer(String customName,String idCard) {
        ObservableFactory.getInstance().createBase(mModel.queryCustomer(customName,idCard), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QueryCustomerBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QueryCustomerBean> rsp) {
                        if (0 == rsp.getCode()) {
                            mRootView.onQueryCustomer(rsp.getData());
                        } else if (!TextUtils.isEmpty(rsp.getMsg())) {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

}
