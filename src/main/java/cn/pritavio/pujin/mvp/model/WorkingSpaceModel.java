/*
 * Activity-scoped data layer for a workspace screen. It fetches banners, records a banner click
 * with device and location details, and loads order statistics, the service phone number and a
 * product list. Each method forwards to ApiService through the repository manager passed to the
 * constructor and returns the Observable unchanged. Gson and Application are field-injected,
 * unused by these methods, and cleared in onDestroy.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.OrderStatisticBean;
import cn.pritavio.pujin.entity.ProductsListBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.WorkingSpaceContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WorkingSpaceModel extends BaseModel implements WorkingSpaceContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkingSpaceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the injected references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * type is a boxed Integer, so a caller may pass null, while position is a primitive int and
     * always has a value.
     */
    @Override
    public Observable<BaseResponse<CommonQueryBean>> banner(int position, String version, Integer type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .banner(position,version,type);
    }

    /**
     * Longitude and latitude travel as Strings, so their formatting is left to the caller. The
     * response has no typed payload.
     */
    @Override
    public Observable<BaseResponse> saveBannerClick(String imei, String placeId, String accountId, String distributorId,String longitude,String latitude,String address) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .saveBannerClick(imei,placeId,accountId,distributorId,longitude,latitude,address);
    }

    @Override
    public Observable<BaseResponse<OrderStatisticBean>> orderstatistic(String queryAccountId, String statmode, String stattype, String queryparam) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .orderstatistic(queryAccountId,statmode,stattype,queryparam);
    }

    /**
     * Takes no arguments and yields the same CommonQueryBean type as banner.
     */
    @Override
    public Observable<BaseResponse<CommonQueryBean>> serviceTel() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .serviceTel();
    }

    @Override
    public Observable<BaseResponse<ProductsListBean>> requestProducts(String productType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .requestProducts(productType);
    }
}
