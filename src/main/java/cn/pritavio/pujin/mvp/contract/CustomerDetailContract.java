/*
 * Contract for the customer detail screen, which loads a customer's to-do tasks, screening record
 * and orders, saves a task decision, and runs a two-step video signing. The model returns each
 * result as an Observable of a typed response. The view has a success and an error callback for
 * each load, while saveTask reports only success. Video signing starts with applyVideoSign and
 * finishes with applySignComplete, and their view callbacks carry the appId back so replies can be
 * matched to requests.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.ApplyVideoBean;
import cn.pritavio.pujin.entity.CustomerScreenBean;
import cn.pritavio.pujin.entity.CustomerTodoBean;
import cn.pritavio.pujin.entity.QueryProgressBean;
import cn.pritavio.pujin.entity.SaveTaskBean;
import cn.pritavio.pujin.entity.VideoSignBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CustomerDetailContract {

    interface Model extends IModel {
        Observable<BaseResponse<CustomerTodoBean>> customerTodo(String accountId, String customId, int curPage, int pageSize, String workflowKey);

        Observable<BaseResponse<CustomerScreenBean>> customerScreen(String custId);

        /**
         * pageSize is a String while curPage is an int; the parameters are the same as in
         * QueryUserResultForProgressContract.queryProgress.
         */
        Observable<BaseResponse<QueryProgressBean>> customerOrder(String accountId, int curPage, String pageSize, String account, String userId, String customIdNo, String customName, String customId);

        /**
         * Fifteen string arguments in a fixed order; all are positional, so swapping two still
         * compiles and goes unnoticed.
         */
        Observable<BaseResponse<SaveTaskBean>> saveTask(String userId, String sCcustomName, String sCidNo,
                                                        String sCmobile, String sCworkflowKey, String sCprocInstId, String sCcurrentTaskId,
                                                        String sCcurrentTaskName, String sCcurrentTaskDefKey, String sCinJumpType,
                                                        String sCmessage, String sCbusinessId, String sCpjResult,
                                                        String sCghResult, String sCtaskType);

        /**
         * Keyed by appId and accountId; the reply reaches appVideoSuccess or appVideoError.
         */
        Observable<BaseResponse<ApplyVideoBean>>applyVideoSign(String appId,String accountId);

        /**
         * Only the appId is needed to finish; the result comes back through applayCompleteSuccess
         * or applayCompleteError.
         */
        Observable<BaseResponse<VideoSignBean>> applySignComplete(String appId);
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
         * Success hands over the appId and the sign business type; failure hands back the message
         * and the appId. saveTask has no error callback.
         */
        void appVideoSuccess(String appId,int businessType);

        void appVideoError(String msg,String appId);

        void applayCompleteSuccess(VideoSignBean bean, String appid);

        void applayCompleteError(String msg, String appid);
    }
}
