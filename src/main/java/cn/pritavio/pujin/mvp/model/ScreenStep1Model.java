/*
 * Activity-scoped model for ScreenStep1Contract with a single request. saveScreen looks up
 * ApiService through the inherited repository manager and returns that endpoint's Observable of
 * BaseResponse<SaveScreenBean> unchanged. The injected Gson and Application are not used here and
 * are nulled in onDestroy after the base cleanup.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.SaveScreenBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.ScreenStep1Contract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ScreenStep1Model extends BaseModel implements ScreenStep1Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScreenStep1Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<SaveScreenBean>> saveScreen(String preId, String userId, String productType) {
        // The ApiService method is named savaScreen, and this contract method maps onto it. The
        // three Strings are passed in the order preId, userId, productType.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).savaScreen(preId, userId, productType);
    }
}
