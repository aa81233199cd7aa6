/*
 * Serves the stand-by screen by returning the View passed to its constructor and binding the
 * contract Model to an injected StandByModel, both activity-scoped.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.StandByContract;
import cn.pritavio.pujin.mvp.model.StandByModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class StandByModule {
    private StandByContract.View view;

    /**
     * 构建StandByModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public StandByModule(StandByContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StandByContract.View provideStandByView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StandByContract.Model provideStandByModel(StandByModel model) {
        // Same object, typed as the contract interface.
        return model;
    }
}
