package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.PayBackPlanBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PayBackPlanContract {

    interface Model extends IModel {
        /**
         * Selected by contract number and a dateBegin string; the token is an explicit argument.
         */
        Observable<BaseResponse<PayBackPlanBean>> repayPlanItem(String contractNo, String dateBegin, String token);
    }

    interface View extends IView {
        void onRepayPlanItem(PayBackPlanBean payBackPlanBean);
    }
}
