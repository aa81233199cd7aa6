package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.PayBackLogItemBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PayBackHistoryContract {

    interface Model extends IModel {
        /**
         * Paged by curPage and pageSize; the account and user travel as arguments, as in
         * PayHistotyContract.
         */
        Observable<BaseResponse<PayBackLogItemBean>> repayLogItem(String appId, int curPage, int pageSize, String accountId, String userId);
    }

    interface View extends IView {
        void onRepayLogItem(PayBackLogItemBean payBackLogItemBean);

        void onError();
    }
}
