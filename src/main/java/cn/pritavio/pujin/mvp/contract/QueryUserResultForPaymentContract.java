package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.QueryPaymentBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface QueryUserResultForPaymentContract {
    interface Model extends IModel {
        /**
         * One page of the contracts of the customer named by name and ID number, under the account.
         */
        Observable<BaseResponse<QueryPaymentBean>> contractInfo(String accountId, String customer, String certificate, int curPage, String pageSize,
                                                                String account, String userId);

        /**
         * Lookup by customer id with no paging; both calls deliver to the same onContractInfo.
         */
        Observable<BaseResponse<QueryPaymentBean>> contractInfoBy(String customerId, String accountId, String userId);
    }

    interface View extends IView {
        void onContractInfo(QueryPaymentBean queryPaymentCount);

        void onError();

    }

}
