/*
 * Supplies two bindings to the presenter: the View stored at construction, and the Model interface
 * bound to an AboutUsModel that Dagger builds and passes in. Both are ActivityScope, so one
 * component reuses them.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.AboutUsContract;
import cn.pritavio.pujin.mvp.model.AboutUsModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Binds the AboutUs screen's View and Model in the activity scope.
 */
@dagger.Module
public class AboutUsModule {
    /**
     * Returned as is by provideAboutUsView; nothing in this module checks it for null.
     */
    private AboutUsContract.View view;

    /**
     * 构建AboutUsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AboutUsModule(AboutUsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AboutUsContract.View provideAboutUsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AboutUsContract.Model provideAboutUsModel(AboutUsModel model) {
        return model;
    }
}
