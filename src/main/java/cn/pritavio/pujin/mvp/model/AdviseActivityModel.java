/*
 * Sends user feedback through ApiService and returns the raw Observable unchanged. feedback
 * forwards its four strings in order without checking them. The injected Gson and Application are
 * not used here and are released in onDestroy.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.AdviseActivityContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AdviseActivityModel extends BaseModel implements AdviseActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdviseActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The return type is raw BaseResponse with no payload type, so subscribers get no typed data.
     * ossKeys is one string, and any list format in it is the caller's choice.
     */
    @Override
    public Observable<BaseResponse> feedback(String userId, String advise, String ossKeys, String contactInfo) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).feedback(userId, advise, ossKeys, contactInfo);
    }
}
