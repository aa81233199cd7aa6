/*
 * Declares the calculation screen: detail loads a product by productId, gpsLvlList fetches GPS
 * levels, and trial sends every input for a CalculationBean. Each payload reaches its own View
 * callback: onProductDetail, onGpsLv and onTrial.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.CalculationBean;
import cn.pritavio.pujin.entity.GpsLvBean;
import cn.pritavio.pujin.entity.ProductDetailBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CalculationContract {

    interface Model extends IModel {
        /**
         * All 16 inputs are positional Strings; swapping two of them, such as gpsFee and boardFee,
         * still compiles.
         */
        Observable<BaseResponse<CalculationBean>> trial(String userId, String branchCode, String productCode, String salePrice,
                                                        String carStyleId, String initPayPercent, String period, String gpsFee,
                                                        String boardFee, String purchaseTax, String serviceFee, String insuranceFee,
                                                        String productName, String productModel, String productType, String guidePrice);

        Observable<BaseResponse<ProductDetailBean>> detail(String productId);

        /**
         * Keyed by productCode, salePrice and initPayPercent, which are also arguments of trial.
         */
        Observable<BaseResponse<GpsLvBean>> gpsLvlList(String productCode, String salePrice, String initPayPercent);
    }

    interface View extends IView {
        void onTrial(CalculationBean bean);

        void onProductDetail(ProductDetailBean bean);

        void onGpsLv(GpsLvBean bean);
    }

}
