/*
 * Dagger module that gives out the View it received at construction and binds SplashContract.Model
 * to a Dagger-built SplashModel; both bindings are ActivityScope, held once per component.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.SplashContract;
import cn.pritavio.pujin.mvp.model.SplashModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SplashModule {
    /**
     * Returned unchanged by provideSplashView; no null check happens in this class.
     */
    private SplashContract.View view;

    /**
     * 构建SplashModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SplashModule(SplashContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SplashContract.View provideSplashView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SplashContract.Model provideSplashModel(SplashModel model) {
        return model;
    }
}
