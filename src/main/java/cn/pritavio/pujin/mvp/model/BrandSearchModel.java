/*
 * Fetches car brand data through ApiService. carBrand forwards branchCode and productCode in that
 * order and returns the Observable of BaseResponse<CarBrandBean> without changes. Gson and
 * Application are injected but only released in onDestroy.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.CarBrandBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.BrandSearchContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BrandSearchModel extends BaseModel implements BrandSearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BrandSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CarBrandBean>> carBrand(String branchCode,String productCode) {
        return  mRepositoryManager.obtainRetrofitService(ApiService.class).carBrand(branchCode,productCode);
    }
}
