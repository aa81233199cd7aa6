package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.QueryCustomersBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CustomerContract {

    interface Model extends IModel {
        /**
         * Keyword search within a startDate to endDate range, paged by pageNum and pageSize; dates
         * are passed as strings.
         */
        Observable<BaseResponse<QueryCustomersBean>> queryCustomers(String keyword, int pageNum,
                                                                    int pageSize, String startDate, String endDate);
    }

    interface View extends IView {
        void onQueryCustomers(QueryCustomersBean queryCustomersBean);

        void onError();
    }
}
