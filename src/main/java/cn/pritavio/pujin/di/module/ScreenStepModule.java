/*
 * Exposes the View given at construction and binds the contract Model to an injected
 * ScreenStepModel, both under the activity scope.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenStepContract;
import cn.pritavio.pujin.mvp.model.ScreenStepModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ScreenStepModule {
    private ScreenStepContract.View view;

    /**
     * 构建ScreenStepModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ScreenStepModule(ScreenStepContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ScreenStepContract.View provideScreenStepView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ScreenStepContract.Model provideScreenStepModel(ScreenStepModel model) {
        return model;
    }
}
