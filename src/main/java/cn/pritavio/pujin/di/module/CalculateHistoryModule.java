/*
 * Binds the calculate history View, passed in at construction, and the Model for injection.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.CalculateHistoryContract;
import cn.pritavio.pujin.mvp.model.CalculateHistoryModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CalculateHistoryModule {
    private CalculateHistoryContract.View view;

    /**
     * 构建CalculateHistoryModule时将View的实现类传进来,这样就可以提供View的实现类给其他地方使用
     */
    public CalculateHistoryModule(CalculateHistoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CalculateHistoryContract.View provideCalculateHistoryView() {
        return this.view;
    }


    /**
     * The concrete CalculateHistoryModel is resolved by Dagger and returned unchanged, so
     * consumers see only the contract's Model interface.
     */
    @ActivityScope
    @Provides
    CalculateHistoryContract.Model provideCalculateHistoryModel(CalculateHistoryModel model) {
        return model;
    }
}
