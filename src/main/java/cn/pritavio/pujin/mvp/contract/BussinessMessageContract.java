/*
 * Contract for the message screens. The model pages business messages per user and system messages
 * by type, marks one message read by id and type, and fetches a customer record. Each model call
 * has a matching view callback, and the view also has a shared onError with no detail.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.QueryCustomerBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BussinessMessageContract {

    interface Model extends IModel {
        Observable<BaseResponse<CommonQueryBean>> businessMsg(String userId, int pageNum, int pageSize);

        Observable<BaseResponse> readMsg(String id, String msgType);

        /**
         * Unlike businessMsg, this takes no user id, and its msgType is an int.
         */
        Observable<BaseResponse<CommonQueryBean>> systemMsg(int pageNum, int pageSize, int msgType);

        Observable<BaseResponse<QueryCustomerBean>> custom(String userId);
    }

    interface View extends IView {

        void onBusinessMsg(CommonQueryBean commonQueryBean);

        void onSystemMsg(CommonQueryBean commonQueryBean);

        void onReadMsg();

        void onCustom(QueryCustomerBean queryCustomerBean);

        void onError();
    }

}
