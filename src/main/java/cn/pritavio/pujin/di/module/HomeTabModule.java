/*
 * Dagger module for the home tab: it returns the View supplied at construction and binds
 * HomeTabModel to the Model interface, with ActivityScope on both so each component reuses one
 * instance per binding.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.HomeTabContract;
import cn.pritavio.pujin.mvp.model.HomeTabModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HomeTabModule {
    private HomeTabContract.View view;

    /**
     * 构建HomeTabModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeTabModule(HomeTabContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeTabContract.View provideHomeTabView() {
        return this.view;
    }


    /**
     * Returns its argument unchanged; the method only narrows the type to the interface.
     */
    @ActivityScope
    @Provides
    HomeTabContract.Model provideHomeTabModel(HomeTabModel model) {
        return model;
    }
}
