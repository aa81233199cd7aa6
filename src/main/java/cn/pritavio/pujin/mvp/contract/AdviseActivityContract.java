/*
 * Contract for sending feedback: the model posts user id, phone, text and an images string and
 * gets an untyped response, and onFeedback carries no data.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AdviseActivityContract {

    interface Model extends IModel {
        Observable<BaseResponse> feedback(String userId, String phone, String str, String imgs);
    }

    interface View extends IView {

        void onFeedback();
    }

}
