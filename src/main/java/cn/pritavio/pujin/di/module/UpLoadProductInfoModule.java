/*
 * Serves the product-info upload screen: it keeps the View passed to its constructor and hands it
 * back, and it binds the contract Model to an injected UpLoadProductInfoModel, both
 * activity-scoped.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.UpLoadProductInfoContract;
import cn.pritavio.pujin.mvp.model.UpLoadProductInfoModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UpLoadProductInfoModule {
    private UpLoadProductInfoContract.View view;

    /**
     * 构建UpLoadProductInfoModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public UpLoadProductInfoModule(UpLoadProductInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpLoadProductInfoContract.View provideUpLoadProductInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UpLoadProductInfoContract.Model provideUpLoadProductInfoModel(UpLoadProductInfoModel model) {
        // Returned unchanged, only typed as the contract.
        return model;
    }
}
