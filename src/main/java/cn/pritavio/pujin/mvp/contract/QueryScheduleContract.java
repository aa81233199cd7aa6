package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.QueryCustomerBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface QueryScheduleContract {

    interface Model extends IModel {
        /**
         * Keyword search scoped by userId, returning a single QueryCustomerBean.
         */
        Observable<BaseResponse<QueryCustomerBean>> queryCustomer(String keyword, String userId);
    }

    /**
     * The view has no error callback for queryCustomer.
     */
    interface View extends IView {
        void onQueryCustomer(QueryCustomerBean queryCustomerBean);

    }
}
