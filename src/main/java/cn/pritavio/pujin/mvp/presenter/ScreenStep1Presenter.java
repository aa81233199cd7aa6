/*
 * Saves screening input through the model with a single request and hands the preId read from the
 * response data back to the view. The request is wrapped by
 * ObservableFactory.createBaseWithoutRetry and subscribed with an ErrorHandleSubscriber bound to
 * mErrorHandler, which receives stream errors. Injected fields are cleared in onDestroy.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.SaveScreenBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.ScreenStep1Contract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ScreenStep1Presenter extends BasePresenter<ScreenStep1Contract.Model, ScreenStep1Contract.View> {
    /**
     * Injected after construction; only mErrorHandler is used here, and onDestroy clears all four.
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
    public ScreenStep1Presenter(ScreenStep1Contract.Model model, ScreenStep1Contract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The three arguments reach the model unchanged. On code 0 the view gets getData().getPreId(),
     * which requires the response data to be non-null. On any other code only a non-empty message
     * is shown.
     */
    public void saveScreen(String preId ,String userId ,String productType ) {
        ObservableFactory.getInstance()
                .createBaseWithoutRetry(mModel
                        .saveScreen(preId,userId ,productType), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SaveScreenBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SaveScreenBean> moodModelBaseResponse) {
                        if (moodModelBaseResponse.getCode() == 0) {
                            mRootView.onSaveSuccess( moodModelBaseResponse.getData().getPreId());
                        } else if (!TextUtils.isEmpty(moodModelBaseResponse.getMsg())) {
                            mRootView.showMessage(moodModelBaseResponse.getMsg());
                        }
                    }
                });
    }


}
