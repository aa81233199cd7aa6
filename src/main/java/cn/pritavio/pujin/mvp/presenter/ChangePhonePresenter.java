/*
 * Handles a phone-number change in two calls. getCode requests a verification code for a mobile
 * number and hands the code string to the view. doUpdatePhone submits the account id, new number
 * and entered code. Both subscribe with an ErrorHandleSubscriber bound to mErrorHandler. getCode
 * uses the factory's createBaseWithoutLoading variant and doUpdatePhone uses createBase.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.pujin.entity.LoginVerifyCodeBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.ChangePhoneContract;
import cn.pritavio.pujin.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChangePhonePresenter extends BasePresenter<ChangePhoneContract.Model, ChangePhoneContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public ChangePhonePresenter(ChangePhoneContract.Model model, ChangePhoneContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取修改手机号的验证码
     * @param userMobile
     */
    public void getCode(String userMobile){
        // On code 0 the code is read through data, then body, then verify code, with no null
        // checks, and only that string reaches onVerifyCode. A non-zero code only shows a
        // non-empty message.
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.getUpdatePhoneVerCode(userMobile),mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginVerifyCodeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginVerifyCodeBean> baseResponse) {
                        if (baseResponse.getCode() ==0){
                            mRootView.onVerifyCode(baseResponse.getData().getBody().getVerifyCode());
                        }else {
                            if (!TextUtils.isEmpty(baseResponse.getMsg())) mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 提交修改的手机号码
     * @param accountId
     * @param newPhone
     * @param verCode
     */
    public void doUpdatePhone(String accountId,String newPhone,String verCode){
        // Success passes the whole response, not a data field, to onUpdateSuccess. A failure with
        // an empty message triggers no view callback.
        ObservableFactory.getInstance()
                .createBase(mModel.doUpdatePhone(accountId,newPhone,verCode),mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 0){
                            mRootView.onUpdateSuccess(baseResponse);
                        }else {
                            if (!TextUtils.isEmpty(baseResponse.getMsg())) mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The injected helpers are nulled after the base teardown, so no request may start after
        // destroy.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
