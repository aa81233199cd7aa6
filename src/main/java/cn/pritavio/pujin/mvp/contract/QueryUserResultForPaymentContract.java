package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.QueryPaymentBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface QueryUserResultForPaymentContract {
    interface Model extends IModel {
        /**
         * Paged by pageNum only; no page size is sent.
         */
        Observable<BaseResponse<QueryPaymentBean>> contractInfo(String customerId, String name, String idCard, int pageNum, String startDate,
                                                                String endDate, String keyword);

        /**
         * Exact lookup by name, ID card and phone with no paging; both calls deliver to the same
         * onContractInfo.
         */
        Observable<BaseResponse<QueryPaymentBean>> contractInfoBy(String name, String idCard, String phoneNo);
    }

    interface View extends IView {
        void onContractInfo(QueryPaymentBean queryPaymentCount);

        void onError();

    }

}
