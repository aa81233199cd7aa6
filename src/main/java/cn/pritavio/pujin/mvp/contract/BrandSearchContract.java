/*
 * Contract for searching car brands by key and type; the model returns the whole CarBrandBean
 * inside a response, while the view is handed only its list of BodyBean entries.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.CarBrandBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface BrandSearchContract {

    interface Model extends IModel {
        Observable<BaseResponse<CarBrandBean>> carBrand(String searchKey,String type);
    }

    interface View extends IView {
        void onCarBrand(List<CarBrandBean.BodyBean> brandList);
    }

}
