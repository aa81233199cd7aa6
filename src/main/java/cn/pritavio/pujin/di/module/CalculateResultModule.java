/*
 * Provides the calculate result screen's View, taken from the constructor, and its Model for
 * injection.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.CalculateResultContract;
import cn.pritavio.pujin.mvp.model.CalculateResultModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CalculateResultModule {
    /**
     * Assigned only in the constructor and returned by every call of provideCalculateResultView.
     */
    private CalculateResultContract.View view;

    /**
     * 构建CalculateResultModule时将View的实现类传进来,这样就可以提供View的实现类给其他地方使用
     */
    public CalculateResultModule(CalculateResultContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CalculateResultContract.View provideCalculateResultView() {
        return this.view;
    }


    /**
     * Returns the injected CalculateResultModel unchanged, exposing it as the contract's Model.
     */
    @ActivityScope
    @Provides
    CalculateResultContract.Model provideCalculateResultModel(CalculateResultModel model) {
        return model;
    }
}
