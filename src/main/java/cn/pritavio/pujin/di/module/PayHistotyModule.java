/*
 * Dagger module for the PayHistoty contract: it keeps the view passed at construction and binds
 * PayHistoryModel to the contract Model, both marked ActivityScope so a component of that scope
 * keeps one of each.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.PayHistotyContract;
import cn.pritavio.pujin.mvp.model.PayHistoryModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PayHistotyModule {
    /**
     * Set only in the constructor and returned unchanged on every request.
     */
    private PayHistotyContract.View view;

    /**
     * 构建PayHistotyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayHistotyModule(PayHistotyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayHistotyContract.View providePayHistotyView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PayHistotyContract.Model providePayHistotyModel(PayHistoryModel model) {
        return model;
    }
}
