/*
 * Activity-scoped model for the screening verification result screen, with no requests of its own
 * beyond BaseModel. It keeps the injected Gson and Application only until onDestroy nulls them
 * after BaseModel's teardown.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.ScreenVerifyResultContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ScreenVerifyResultModel extends BaseModel implements ScreenVerifyResultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScreenVerifyResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
