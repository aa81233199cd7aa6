/*
 * Sends a password change for an account phone number and tells the view when it succeeds.
 * doUpdatePwd wraps the model call through ObservableFactory.createBase with the view and
 * subscribes with an ErrorHandleSubscriber. Transport errors therefore go to the injected
 * RxErrorHandler, while server errors surface only as a non-empty message.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.UpdatePwdContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class UpdatePwdPresenter extends BasePresenter<UpdatePwdContract.Model, UpdatePwdContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public UpdatePwdPresenter(UpdatePwdContract.Model model, UpdatePwdContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Only code 0 triggers onUpdateSuccess, and a non-zero code with an empty message produces no
     * view callback; the response payload is never read.
     */
    public void doUpdatePwd(String accphone, String oldPass, String newPassword) {
        ObservableFactory.getInstance().createBase(mModel.doUpdatePwd(accphone, oldPass, newPassword), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            mRootView.onUpdateSuccess();
                        } else {
                            if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                                mRootView.showMessage(baseResponse.getMsg());
                            }
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base teardown; a later doUpdatePwd call would
        // pass a null handler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
