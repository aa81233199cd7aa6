/*
 * Activity-scoped model that makes no requests of its own. It keeps the repository manager passed
 * to BaseModel, along with an injected Gson and Application, and drops them when it is destroyed.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.QueueDetailContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class QueueDetailModel extends BaseModel implements QueueDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QueueDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first. After it, both injected references are nulled so the model
        // no longer holds the Gson or the Application.
        this.mGson = null;
        this.mApplication = null;
    }

}
