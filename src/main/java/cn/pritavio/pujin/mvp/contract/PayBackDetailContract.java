package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PayBackDetailContract {

    interface Model extends IModel {
        /**
         * All four values, the amount included, are strings; onContractShare takes no data.
         */
        Observable<BaseResponse> contractShare(String contractNo, String loanAmount, String customerName, String customerIdCard);
    }

    interface View extends IView {
        void onContractShare();
    }
}
