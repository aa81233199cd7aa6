package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.ApplyVideoBean;
import cn.pritavio.pujin.entity.CustomerScreenBean;
import cn.pritavio.pujin.entity.CustomerTodoBean;
import cn.pritavio.pujin.entity.QueryProgressBean;
import cn.pritavio.pujin.entity.SaveTaskBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CustomerDetailContract {

    interface Model extends IModel {
        /**
         * okRecord takes the place of pageNum as the paging parameter here.
         */
        Observable<BaseResponse<CustomerTodoBean>> customerTodo(String customerId, String orderNo, int okRecord, int pageSize, String todoType);

        Observable<BaseResponse<CustomerScreenBean>> customerScreen(String orderNo);

        /**
         * Same parameters and QueryProgressBean result as
         * QueryUserResultForProgressContract.queryProgress.
         */
        Observable<BaseResponse<QueryProgressBean>> customerOrder(String customerId, int pageNum, String name, String idCard, String phone, String orderNo, String status, String keyword);

        /**
         * Fifteen String arguments in a fixed order; a swapped pair still compiles, so callers
         * must keep every position aligned.
         */
        Observable<BaseResponse<SaveTaskBean>> saveTask(String taskId, String taskName, String customerName,
                                                        String customerPhone, String customerCard, String orderNo, String salesName,
                                                        String salesPhone, String salesMsg, String mortgageName,
                                                        String mortgagePhone, String mortgageMsg, String carNo,
                                                        String extra1, String extra2);

        Observable<BaseResponse<ApplyVideoBean>>applyVideoSign(String accId,String orderNo);
    }

    interface View extends IView {

        void onCustomerOrder(QueryProgressBean queryProgressBean);

        void onCustomerOrderError();

        void onCustomerScreen(CustomerScreenBean customerScreenBean);

        void onCustomerScreenError();

        void onCustomerTodo(CustomerTodoBean customerTodoBean);

        void onCustomerTodoError();

        void onSaveTask(SaveTaskBean saveTaskBean);

        /**
         * Success hands over a ciphertext and state; failure hands back applyDataId and accId
         * instead. saveTask has no error callback.
         */
        void appVideoSuccess(String ciphertext,int state);

        void appVideoError(String applyDataId,String accId);
    }
}
