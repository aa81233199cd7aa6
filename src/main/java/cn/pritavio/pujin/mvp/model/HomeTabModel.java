/*
 * Model for a home tab that reads an unread-message count, a single customer record and enum data
 * from ApiService. It obtains ApiService from the repository manager on each call. Unlike the
 * other models here, it takes Gson and Application through its constructor, so its fields are
 * private and no members injector is needed. No method shown reads either field.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.app.api.ApiService;
import cn.pritavio.pujin.entity.CommonQueryBean;
import cn.pritavio.pujin.entity.QueryCustomerBean;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.contract.HomeTabContract;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HomeTabModel extends BaseModel implements HomeTabContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeTabModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the references taken in the constructor are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CommonQueryBean>> unReadMsgCnt(String accountId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).unReadMsgCnt(accountId);
    }

    @Override
    public Observable<BaseResponse<QueryCustomerBean>> custom(String customId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).custom(customId);
    }

    @Override
    public Observable<JsonObject> requestEnumData() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).requestEnumData();
    }
}
