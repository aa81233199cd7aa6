/*
 * Framework model that holds only an injected Gson and Application and drops both on destroy.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.UserContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Model of the account screen; the screen makes no requests.
 */
@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {
    /**
     * Field-injected after the constructor runs, so both are still null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the references after the base cleanup so the destroyed model no longer holds the Gson
     * instance or the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
