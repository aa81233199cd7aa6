package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.QueryCustomerBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface QueryScheduleContract {

    interface Model extends IModel {
        /**
         * Looks up one customer by name and ID number, returning a single QueryCustomerBean.
         */
        Observable<BaseResponse<QueryCustomerBean>> queryCustomer(String name, String idno);
    }

    /**
     * The view has no error callback for queryCustomer.
     */
    interface View extends IView {
        void onQueryCustomer(QueryCustomerBean queryCustomerBean);

    }
}
