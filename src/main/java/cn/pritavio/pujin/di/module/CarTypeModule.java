/*
 * Binds the car type screen's View, passed to the constructor, and its Model for injection.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.CarTypeContract;
import cn.pritavio.pujin.mvp.model.CarTypeModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CarTypeModule {
    private CarTypeContract.View view;

    /**
     * 构建CarTypeModule时将View的实现类传进来,这样就可以提供View的实现类给其他地方使用
     */
    public CarTypeModule(CarTypeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarTypeContract.View provideCarTypeView() {
        return this.view;
    }


    /**
     * Dagger supplies the concrete CarTypeModel; it is returned as is, typed as the contract's
     * Model.
     */
    @ActivityScope
    @Provides
    CarTypeContract.Model provideCarTypeModel(CarTypeModel model) {
        return model;
    }
}
