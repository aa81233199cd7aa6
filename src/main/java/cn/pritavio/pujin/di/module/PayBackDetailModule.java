/*
 * Dagger module for the payback detail screen, binding the View passed to its constructor and a
 * PayBackDetailModel as the screen's View and Model; ActivityScope on both means a component built
 * from it hands out one shared instance of each.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.PayBackDetailContract;
import cn.pritavio.pujin.mvp.model.PayBackDetailModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PayBackDetailModule {
    private PayBackDetailContract.View view;

    /**
     * 构建PayBackDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayBackDetailModule(PayBackDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayBackDetailContract.View providePayBackDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PayBackDetailContract.Model providePayBackDetailModel(PayBackDetailModel model) {
        return model;
    }
}
