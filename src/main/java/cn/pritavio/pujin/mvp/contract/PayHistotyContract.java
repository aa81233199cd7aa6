/*
 * Contract for the paged deduction history of one contract. The model takes appId, page number and
 * size, account and user, and the view gets the page bean or a bare onError.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.PayBackHistoryBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PayHistotyContract {

    interface Model extends IModel {
        Observable<BaseResponse<PayBackHistoryBean>> deductedLogItem(String appId, int curPage, int pageSize, String accountId, String userId);
    }

    interface View extends IView {
        void onDeductedLogItem(PayBackHistoryBean payBackHistoryBean);

        void onError();
    }

}
