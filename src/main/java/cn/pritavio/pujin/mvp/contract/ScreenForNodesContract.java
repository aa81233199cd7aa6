/*
 * Contract for the screening workflow nodes. The model adds a remark, creates an order for a
 * product, updates a commit remark and completes a file task, each keyed by order number and
 * returning an untyped response. Each call has a no-data success callback, and all of them share
 * one onError.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ScreenForNodesContract {

    interface Model extends IModel {
        Observable<BaseResponse> remark(String orderNo, String taskType, String remark);

        Observable<BaseResponse> createOrder(String orderNo, String productCode, String name, String remark);

        Observable<BaseResponse> updateCommitRemark(String orderNo, String taskType, String remark);

        Observable<BaseResponse> completeFileTask(String orderNo, String taskType, String taskStatus, String remark);

    }

    interface View extends IView {
        void onRemark();

        void onCreateOrder();

        void onUpdateCommitRemark();

        void onCompleteFileTask();

        void onError();
    }
}
