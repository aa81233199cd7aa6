/*
 * Dagger module that gives the presenter the View passed at construction and binds
 * LoginContract.Model to LoginModel, which Dagger builds; both bindings are ActivityScope, so each
 * component keeps one instance.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.LoginContract;
import cn.pritavio.pujin.mvp.model.LoginModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LoginModule {
    /**
     * Fixed for the module's life; provideLoginView returns this same reference each time.
     */
    private LoginContract.View view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
