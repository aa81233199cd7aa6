/*
 * Declares the MVP pair for a password update: one Model call taking three strings and returning
 * an untyped BaseResponse, and success and error-message callbacks on the View.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UpdatePwdContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onUpdateSuccess();

        void onUpdateError(String err);
    }

    //Model层定义接口, 外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> doUpdatePwd(String addstatus, String closestatus, String cardtype);

    }
}
