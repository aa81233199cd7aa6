/*
 * Dagger module for the payback plan screen: it hands out the View passed to its constructor and
 * exposes PayBackPlanModel as the Model, both ActivityScope bindings so a component creates or
 * returns each just once.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.PayBackPlanContract;
import cn.pritavio.pujin.mvp.model.PayBackPlanModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PayBackPlanModule {
    private PayBackPlanContract.View view;

    /**
     * 构建PayBackPlanModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayBackPlanModule(PayBackPlanContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayBackPlanContract.View providePayBackPlanView() {
        return this.view;
    }


    /**
     * Returns the argument unchanged; only its static type changes.
     */
    @ActivityScope
    @Provides
    PayBackPlanContract.Model providePayBackPlanModel(PayBackPlanModel model) {
        return model;
    }
}
