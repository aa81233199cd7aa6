/*
 * Serves the about-us screen's data: serviceTel obtains the ApiService Retrofit interface from the
 * repository manager and returns its service-phone Observable to the caller. Gson and Application
 * are field-injected after construction and cleared in onDestroy.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.AboutUsContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AboutUsModel extends BaseModel implements AboutUsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected fields after BaseModel's own teardown, so a destroyed model holds no
     * Application reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取客服电话 Model
     *
     * @return
     */
    @Override
    public Observable<BaseResponse<CommonQueryBean>> serviceTel() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).serviceTel();
    }
}
