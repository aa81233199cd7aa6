/*
 * Activity-scoped model that loads a product list for a branch code and vendor type, and that
 * updates an order with the chosen product's id, name and code. Both methods get the ApiService
 * Retrofit interface from the repository manager handed to the constructor and return its
 * Observable unchanged, so threading, subscription and error handling are left to the caller. The
 * injected Gson and Application fields are set after construction and set to null again in
 * onDestroy.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.ProductsBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.ProductSelecteContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ProductSelecteModel extends BaseModel implements ProductSelecteContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductSelecteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base cleanup, so a destroyed model no longer holds the
        // Application. Any later use of mGson or mApplication will meet null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProductsBean>> getProductList(String branchCode, String venderType) {
        // Returns the Observable as ApiService built it. With Retrofit's RxJava adapter, no
        // request is sent until something subscribes.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getProductList(branchCode, venderType);
    }

    @Override
    public Observable<BaseResponse> updProductInfo(String userId, String orderId, String sCproductId, String sCproductName, String sCproductCode) {
        // Passes the arguments to ApiService.updProductInfo in the same order. The response is a
        // raw BaseResponse with no typed payload.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updProductInfo(userId,orderId, sCproductId, sCproductName, sCproductCode);
    }

}
