/*
 * Dagger module for the help center screen: the View given to the constructor is handed out as is,
 * and HelpCenterModel is bound as the Model, both scoped so one ActivityScope component keeps a
 * single instance of each.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.HelpCenterContract;
import cn.pritavio.pujin.mvp.model.HelpCenterModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HelpCenterModule {
    private HelpCenterContract.View view;

    /**
     * 构建HelpCenterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HelpCenterModule(HelpCenterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HelpCenterContract.View provideHelpCenterView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    HelpCenterContract.Model provideHelpCenterModel(HelpCenterModel model) {
        return model;
    }
}
