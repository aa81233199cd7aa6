/*
 * Supplies the splash screen's network calls. screen fetches the splash content as a SplashBean,
 * and saveBannerClick reports a click on the splash advertisement. Both resolve ApiService through
 * the repository manager and return its Observable unchanged. Gson and Application are injected
 * but never read, and are cleared in onDestroy.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.SplashBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.SplashContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs BaseModel's teardown before dropping the two injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 启屏信息。
     *
     * @param resolutionX 分辨率x
     * @param resolutionY 分辨率y
     */
    @Override
    public Observable<BaseResponse<SplashBean>> screen(int positionId, int runPlatform, int resolutionX, int resolutionY) {
        // The four int values are forwarded in order without range checks. The resolution
        // arguments are passed exactly as the caller measured them.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).screen(positionId, runPlatform, resolutionX, resolutionY);
    }

    /**
     * 启屏广告点击。
     */
    @Override
    public Observable<BaseResponse> saveBannerClick(String type, String adId, String userId, String deviceUniqueNo, String lnt, String lat, String address) {
        // All seven strings, including the longitude, latitude and address, are passed through
        // unchecked. Null or empty location values reach the service as given.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).saveBannerClick(type, adId, userId, deviceUniqueNo, lnt, lat, address);
    }

}
