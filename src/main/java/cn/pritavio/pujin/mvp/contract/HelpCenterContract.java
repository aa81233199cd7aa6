/*
 * Contract for the help center: the model fetches a page of FAQ entries and the service phone,
 * both as CommonQueryBean, and the view gets each bean through its own callback plus a shared
 * onError without detail.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface HelpCenterContract {

    interface Model extends IModel {
        Observable<BaseResponse<CommonQueryBean>> fqa(int pageNum, int pageSize);

        Observable<BaseResponse<CommonQueryBean>> serviceTel();
    }

    interface View extends IView {


        void onFqa(CommonQueryBean commonQueryBean);

        void onServiceTel( CommonQueryBean commonQueryBean);

        void onError();
    }

}
