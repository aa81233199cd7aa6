/*
 * Contract for sharing a contract from the repayment detail screen, with one untyped model call
 * and one success callback; the view has no error callback.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PayBackDetailContract {

    interface Model extends IModel {
        /**
         * All four values are strings; onContractShare takes no data.
         */
        Observable<BaseResponse> contractShare(String appId, String qureyType, String userId, String shareWay);
    }

    interface View extends IView {
        void onContractShare();
    }
}
