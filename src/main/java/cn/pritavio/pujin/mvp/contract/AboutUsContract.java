/*
 * MVP contract for the about-us screen: the model fetches the service phone data as an Observable
 * of a wrapped CommonQueryBean, and the view receives the unwrapped bean.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AboutUsContract {

    interface Model extends IModel {
        Observable<BaseResponse<CommonQueryBean>> serviceTel();
    }

    interface View extends IView {
        void onServiceTel(CommonQueryBean commonQueryBean);
    }

}
