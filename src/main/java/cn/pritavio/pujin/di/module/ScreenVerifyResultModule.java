/*
 * Serves the verify-result screen: the constructor stores its View, one method returns that View,
 * and the other narrows an injected ScreenVerifyResultModel to the contract Model, both
 * activity-scoped.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenVerifyResultContract;
import cn.pritavio.pujin.mvp.model.ScreenVerifyResultModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ScreenVerifyResultModule {
    /**
     * Assigned only in the constructor and never changed.
     */
    private ScreenVerifyResultContract.View view;

    /**
     * 构建ScreenVerifyResultModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ScreenVerifyResultModule(ScreenVerifyResultContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ScreenVerifyResultContract.View provideScreenVerifyResultView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ScreenVerifyResultContract.Model provideScreenVerifyResultModel(ScreenVerifyResultModel model) {
        return model;
    }
}
