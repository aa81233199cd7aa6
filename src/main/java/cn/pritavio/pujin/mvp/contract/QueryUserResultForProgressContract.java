/*
 * Contract for looking up a customer's order progress by ID number, name or customer id under an
 * account. The model returns one QueryProgressBean page, and the view gets that bean or a bare
 * onError.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.QueryProgressBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface QueryUserResultForProgressContract {

    interface Model extends IModel {
        /**
         * Paged by curPage and pageSize; same parameters as CustomerDetailContract's
         * customerOrder.
         */
        Observable<BaseResponse<QueryProgressBean>> queryProgress(String accountId, int curPage, String pageSize, String account, String userId, String customIdNo, String customName, String customId);
    }

    interface View extends IView {
        void onQueryProgress(QueryProgressBean queryProgressBean);

        void onError();

    }

}
