/*
 * Dagger module whose two ActivityScope bindings give the presenter the View passed in at
 * construction and a Dagger-built UserModel as UserContract.Model.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.UserContract;
import cn.pritavio.pujin.mvp.model.UserModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Binds the User screen's View and Model in the activity scope.
 */
@dagger.Module
public class UserModule {
    /**
     * A null here makes the view factory's checkNotNull throw NullPointerException at injection
     * time.
     */
    private UserContract.View view;

    /**
     * 构建UserModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public UserModule(UserContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        // Returning null would fail the factory's checkNotNull with a NullPointerException.
        return model;
    }
}
