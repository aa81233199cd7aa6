/*
 * Serves the trial-result screen with three remote calls through the repository manager's
 * ApiService. trial sends sixteen string fields and yields a CalculationBean. trialSave and
 * productShare each take a trialId and a userId, return only the response envelope, and differ in
 * the extra data sent: customer name, mobile and ID number for the save, a share-way value for the
 * share. Every Observable is returned unchanged, and onDestroy clears the injected Gson and
 * Application.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.CalculationBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.CalculateResultContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CalculateResultModel extends BaseModel implements CalculateResultContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public CalculateResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Every value, prices and fees included, travels as a String and is matched by position only.
     * Swapping two arguments at a call site still compiles but sends the wrong data. Number
     * formatting is left to the caller and the server.
     */
    @Override
    public Observable<BaseResponse<CalculationBean>> trial(String userId,
                                                           String branchCode,
                                                           String productCode,
                                                           String salePrice,
                                                           String carStyleId,
                                                           String initPayPercent,
                                                           String period,
                                                           String gpsFee,
                                                           String boardFee,
                                                           String purchaseTax,
                                                           String serviceFee,
                                                           String insuranceFee,
                                                           String productName,
                                                           String productModel,
                                                           String productType,
                                                           String guidePrice) {
        // The sixteen arguments must stay in the exact order ApiService.trial declares;
        // CalculationModel forwards the same call in the same order.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .trial(userId,
                        branchCode,
                        productCode,
                        salePrice,
                        carStyleId,
                        initPayPercent,
                        period,
                        gpsFee,
                        boardFee,
                        purchaseTax,
                        serviceFee,
                        insuranceFee,
                        productName,
                        productModel,
                        productType,
                        guidePrice);
    }

    @Override
    public Observable<BaseResponse> trialSave(String trialId, String userId, String customerName, String customerMobile, String customerIdCardNo) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .trialSave(trialId, userId, customerName, customerMobile, customerIdCardNo);
    }

    @Override
    public Observable<BaseResponse> productShare(String trialId, String userId, String shareWay) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .productShare(trialId,userId,shareWay);
    }
}
