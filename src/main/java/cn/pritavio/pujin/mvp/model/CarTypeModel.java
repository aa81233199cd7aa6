/*
 * Supplies the vehicle picker with three levels of remote lookup through the repository manager's
 * ApiService: brands, then series, then styles. Every level sends the same branchCode and
 * productCode. The series query adds a carBrandId and the style query adds a carSerialId, so an id
 * taken from one level feeds the next. Observables come back unchanged, and onDestroy clears the
 * injected Gson and Application.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.CarBrandBean;
import cn.pritavio.pujin.entity.CarSerialsBean;
import cn.pritavio.pujin.entity.CarStyleBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.CarTypeContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CarTypeModel extends BaseModel implements CarTypeContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public CarTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected references are cleared; the lookups never
        // read these fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CarBrandBean>> carBrand(String branchCode, String productCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .carBrand(branchCode, productCode);
    }

    @Override
    public Observable<BaseResponse<CarSerialsBean>> carSerial(String branchCode, String productCode, String carBrandId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .carSerial(branchCode, productCode, carBrandId);
    }

    @Override
    public Observable<BaseResponse<CarStyleBean>> carStyle(String branchCode, String productCode, String carSerialId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .carStyle(branchCode, productCode, carSerialId);
    }
}
