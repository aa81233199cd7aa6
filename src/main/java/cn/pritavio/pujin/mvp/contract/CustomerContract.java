package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.QueryCustomersBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CustomerContract {

    interface Model extends IModel {
        /**
         * The account's customers matching the search key and the stage code, paged by curPage and
         * pageSize.
         */
        Observable<BaseResponse<QueryCustomersBean>> queryCustomers(String accountId, int curPage,
                                                                    int pageSize, String key, String stage);
    }

    interface View extends IView {
        void onQueryCustomers(QueryCustomersBean queryCustomersBean);

        void onError();
    }
}
