package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.PayBackLogItemBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PayBackHistoryContract {

    interface Model extends IModel {
        /**
         * Paged by okRecord and pageSize; the token travels as an explicit argument, as in
         * PayHistotyContract.
         */
        Observable<BaseResponse<PayBackLogItemBean>> repayLogItem(String contractNo, int okRecord, int pageSize, String type, String token);
    }

    interface View extends IView {
        void onRepayLogItem(PayBackLogItemBean payBackLogItemBean);

        void onError();
    }
}
