/*
 * Contract for product selection. The model lists a user's products filtered by name, and saves
 * the chosen product with its rate and amounts as strings. The view gets the product list bean and
 * an update callback with no data.
 */
package cn.pritavio.pujin.mvp.contract;

import cn.pritavio.pujin.entity.ProductsBean;
import cn.pritavio.pujin.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ProductSelecteContract {
    interface Model extends IModel {
        Observable<BaseResponse<ProductsBean>> getProductList(String userId, String name);

        Observable<BaseResponse> updProductInfo(String accId, String productId, String rate, String amountWith,
                                                String amount);
    }

    interface View extends IView {
        void onUpdProductInfo();

        void onProducts(ProductsBean productsBean);
    }
}
