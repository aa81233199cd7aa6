/*
 * Supplies the calculation screen with three remote calls through the repository manager's
 * ApiService: a sixteen-field trial that yields a CalculationBean, a product detail lookup by
 * productId, and a GPS level list keyed by productCode, salePrice and initPayPercent. Each method
 * forwards its arguments in order and returns the service's Observable untouched, so nothing is
 * sent until the caller subscribes. onDestroy clears the injected Gson and Application.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.CalculationBean;
import cn.pritavio.pujin.entity.GpsLvBean;
import cn.pritavio.pujin.entity.ProductDetailBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.CalculationContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CalculationModel extends BaseModel implements CalculationContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public CalculationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The injected fields are released after the base teardown; the remote calls do not depend
        // on them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CalculationBean>> trial(String userId, String branchCode,
                                                           String productCode, String salePrice,
                                                           String carStyleId, String initPayPercent,
                                                           String period, String gpsFee,
                                                           String boardFee, String purchaseTax,
                                                           String serviceFee, String insuranceFee,
                                                           String productName, String productModel,
                                                           String productType, String guidePrice) {
        // The forwarding order has to match ApiService.trial exactly, because the values are
        // positional.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .trial(userId, branchCode, productCode, salePrice, carStyleId, initPayPercent, period,
                        gpsFee, boardFee, purchaseTax, serviceFee, insuranceFee,
                        productName, productModel, productType, guidePrice);
    }

    @Override
    public Observable<BaseResponse<ProductDetailBean>> detail(String productId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .detail(productId);
    }

    @Override
    public Observable<BaseResponse<GpsLvBean>> gpsLvlList(String productCode, String salePrice, String initPayPercent) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .gpslvlList(productCode, salePrice, initPayPercent);
    }
}
