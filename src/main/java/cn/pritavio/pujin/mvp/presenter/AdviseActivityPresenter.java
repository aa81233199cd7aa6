/*
 * Submits user feedback through the model and tells the view when the server accepts it. The
 * request is wrapped by ObservableFactory.createBase together with the view. The raw BaseResponse
 * is judged by its code alone, because no payload is read.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.AdviseActivityContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AdviseActivityPresenter extends BasePresenter<AdviseActivityContract.Model, AdviseActivityContract.View> {
    /**
     * These fields are injected after construction and set to null in onDestroy. Only
     * mErrorHandler is used, and only by the feedback subscriber.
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
    public AdviseActivityPresenter(AdviseActivityContract.Model model, AdviseActivityContract.View rootView) {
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
     * fbImgs is a single String, passed to the model as given along with the content and contact
     * info.
     */
    public void feedback(String userId, String fbContent, String fbImgs, String contactInfo) {
        ObservableFactory.getInstance()
                .createBase(mModel.feedback(userId, fbContent, fbImgs, contactInfo), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        // Code 0 alone means success, and onFeedback carries no data. Any other
                        // code shows the message only when it is non-empty. Stream errors go to
                        // mErrorHandler through ErrorHandleSubscriber, not to the view.
                        if (rsp.getCode() == 0) {
                            mRootView.onFeedback();
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }

                });
    }
}
