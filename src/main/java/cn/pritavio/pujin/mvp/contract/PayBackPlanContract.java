package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.PayBackPlanBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PayBackPlanContract {

    interface Model extends IModel {
        /**
         * The whole plan of one contract, asked for by the account and user.
         */
        Observable<BaseResponse<PayBackPlanBean>> repayPlanItem(String appId, String accountId, String userId);
    }

    interface View extends IView {
        void onRepayPlanItem(PayBackPlanBean payBackPlanBean);
    }
}
