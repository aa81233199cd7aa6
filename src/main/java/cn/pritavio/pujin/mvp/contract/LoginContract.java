/*
 * Contract for logging in by phone, either with a verification code asked for through getCode or
 * with a password. Both login calls yield a LoginBean response, which the view receives whole. The
 * code request reaches the view only as a message string.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.LoginBean;
import cn.pritavio.pujin.entity.LoginVerifyCodeBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {

    interface Model extends IModel {
        Observable<BaseResponse<LoginBean>> doLogin(String mobilePhone, String verifyCode);

        Observable<BaseResponse<LoginVerifyCodeBean>> getCode(String mobilePhone);

        Observable<BaseResponse<LoginBean>> loginByPassword(String mobilePhone, String password);
    }

    interface View extends IView {
        void onVerifyCode(String msg);

        void onLoginSuccess(BaseResponse<LoginBean> response);
    }

}
