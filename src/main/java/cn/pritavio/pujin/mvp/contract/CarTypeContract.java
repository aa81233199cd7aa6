/*
 * Contract for choosing a car in three levels: brand, then series within a brand id, then style
 * within a series id. Each model call also takes a search key and type. Each view callback
 * receives only the BodyBean list of its level, and the view has no error callback.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.CarBrandBean;
import cn.pritavio.pujin.entity.CarSerialsBean;
import cn.pritavio.pujin.entity.CarStyleBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CarTypeContract {

    interface Model extends IModel {
        Observable<BaseResponse<CarBrandBean>> carBrand(String searchKey, String type);

        Observable<BaseResponse<CarSerialsBean>> carSerial(String carBrandId, String searchKey, String searchType);

        Observable<BaseResponse<CarStyleBean>> carStyle(String carSeriesId, String searchKey, String searchType);
    }

    interface View extends IView {
        void onCarBrand(List<CarBrandBean.BodyBean> brandList);

        void onCarSerial(List<CarSerialsBean.BodyBean> serialList);

        void onCarStyle(List<CarStyleBean.BodyBean> styleList);

    }

}
