/*
 * Contract for changing a user's phone number in two steps. The model first requests a
 * verification code for the new number, then submits phone, code and user id. The view gets a
 * message string for the code step and the raw response for the update.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.LoginVerifyCodeBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ChangePhoneContract {

    interface Model extends IModel {
        Observable<BaseResponse> doUpdatePhone(String phone, String verifyCode, String userId);

        Observable<BaseResponse<LoginVerifyCodeBean>> getUpdatePhoneVerCode(String mobilePhone);
    }

    interface View extends IView {
        void onVerifyCode(String msg);

        void onUpdateSuccess(BaseResponse response);
    }

}
