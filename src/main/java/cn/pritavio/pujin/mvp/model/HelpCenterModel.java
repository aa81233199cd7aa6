/*
 * Model for the help center. fqa requests one page of results and serviceTel makes a call with no
 * arguments, and both get ApiService from the repository manager and return its Observable of
 * CommonQueryBean. Gson and Application come from field injection and are cleared in onDestroy.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.HelpCenterContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HelpCenterModel extends BaseModel implements HelpCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HelpCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CommonQueryBean>> fqa(int curPage,int pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fqa(curPage,pageSize);
    }

    @Override
    public Observable<BaseResponse<CommonQueryBean>> serviceTel() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).serviceTel();
    }
}
