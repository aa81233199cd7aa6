/*
 * Makes the calculation screen's View and Model injectable: the View comes from the constructor
 * and the Model is the injected CalculationModel.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.CalculationContract;
import cn.pritavio.pujin.mvp.model.CalculationModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CalculationModule {
    private CalculationContract.View view;

    /**
     * 构建CalculationModule时将View的实现类传进来,这样就可以提供View的实现类给其他地方使用
     */
    public CalculationModule(CalculationContract.View view) {
        this.view = view;
    }

    /**
     * Gives back the stored View unchanged; a null here fails in the View factory's check.
     */
    @ActivityScope
    @Provides
    CalculationContract.View provideCalculationView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CalculationContract.Model provideCalculationModel(CalculationModel model) {
        return model;
    }
}
