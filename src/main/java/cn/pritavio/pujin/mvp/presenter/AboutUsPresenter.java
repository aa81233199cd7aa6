/*
 * Fetches a service telephone record through the model and passes it to the view. The request goes
 * through ObservableFactory.createBase, so it is retried on error, runs on an IO thread, and shows
 * a loading view while it runs. onDestroy drops the injected fields after the base class has
 * cleaned up.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.AboutUsContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AboutUsPresenter extends BasePresenter<AboutUsContract.Model, AboutUsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView) {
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

    public void serviceTel() {
        ObservableFactory.getInstance().createBase(mModel.serviceTel(), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommonQueryBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommonQueryBean>rsp) {
                        // The view receives a result only when the code is 0 and data is present.
                        // Otherwise the server message is shown if it is non-empty, and nothing
                        // happens if it is empty. Transport errors never reach onNext;
                        // mErrorHandler handles them.
                        if (rsp.getCode() == 0 && rsp.getData() != null) {
                            mRootView.onServiceTel(rsp.getData());
                        } else if (!TextUtils.isEmpty(rsp.getMsg())) {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }
}
