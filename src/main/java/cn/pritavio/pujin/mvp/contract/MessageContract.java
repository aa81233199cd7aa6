/*
 * Contract for a user's unread message count; the view's callback takes a String, not the
 * CommonQueryBean the model returns.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MessageContract {

    interface Model extends IModel {

        Observable<BaseResponse<CommonQueryBean>> unReadMsgCnt(String userId);
    }

    interface View extends IView {

        void onUnReadMsgCnt(String userId);
    }

}
