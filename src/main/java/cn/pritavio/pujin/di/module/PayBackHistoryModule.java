/*
 * Dagger module for the payback history screen: it returns the View given at construction and
 * binds PayBackHistoryModel to the Model interface, each under ActivityScope so one component
 * reuses a single instance.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.PayBackHistoryContract;
import cn.pritavio.pujin.mvp.model.PayBackHistoryModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PayBackHistoryModule {
    private PayBackHistoryContract.View view;

    /**
     * 构建PayBackHistoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayBackHistoryModule(PayBackHistoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayBackHistoryContract.View providePayBackHistoryView() {
        return this.view;
    }


    /**
     * Only narrows the type; the model object itself is passed through untouched.
     */
    @ActivityScope
    @Provides
    PayBackHistoryContract.Model providePayBackHistoryModel(PayBackHistoryModel model) {
        return model;
    }
}
