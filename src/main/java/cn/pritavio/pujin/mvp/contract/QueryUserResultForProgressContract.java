package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.QueryProgressBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface QueryUserResultForProgressContract {

    interface Model extends IModel {
        /**
         * Paged by pageNum only, with no page size; same parameters as CustomerDetailContract's
         * customerOrder.
         */
        Observable<BaseResponse<QueryProgressBean>> queryProgress(String customerId, int pageNum, String name, String idCard, String phoneNo, String orderNo, String status, String keyword);
    }

    interface View extends IView {
        void onQueryProgress(QueryProgressBean queryProgressBean);

        void onError();

    }

}
