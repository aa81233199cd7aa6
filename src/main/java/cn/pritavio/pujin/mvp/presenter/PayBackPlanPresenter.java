/*
 * Fetches the repayment plan for one app, account and user and hands it to the view. repayPlanItem
 * builds the request through the model, passes it with the view to
 * ObservableFactory.createBaseWithoutLoading, and subscribes with an ErrorHandleSubscriber. A
 * response with code 0 delivers its data to onRepayPlanItem. Any other code shows the server
 * message if there is one. Stream errors go to the injected RxErrorHandler, not to the view.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.PayBackPlanBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.PayBackPlanContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PayBackPlanPresenter extends BasePresenter<PayBackPlanContract.Model, PayBackPlanContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public PayBackPlanPresenter(PayBackPlanContract.Model model, PayBackPlanContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected references are cleared, so none of
        // them can be used after this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void repayPlanItem(String appId, String accountId, String userId) {
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.repayPlanItem(appId,accountId,userId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayBackPlanBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PayBackPlanBean> rsp) {
                        // For example, a response with code 3 and an empty message reaches neither
                        // view callback, so the view gets no signal for that failure.
                        if (0 == rsp.getCode()) {
                            mRootView.onRepayPlanItem(rsp.getData());
                        } else if (!TextUtils.isEmpty(rsp.getMsg())) {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

}
