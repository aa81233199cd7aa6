package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.ProcessRecordBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface QueryProcessRecordContract {

    interface Model extends IModel {
        /**
         * Looked up by the querying account and the order's process id; the single onError reports
         * failure with no detail.
         */
        Observable<BaseResponse<ProcessRecordBean>> processRecord(String queryAccountId, String procInstId);
    }

    interface View extends IView {
        void onProcessRecord(ProcessRecordBean processRecordBean);

        void onError();
    }

}
