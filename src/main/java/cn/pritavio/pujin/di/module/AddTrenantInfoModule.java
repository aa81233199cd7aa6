/*
 * Dagger module that binds AddTrenantInfoContract.View to the constructor argument and
 * AddTrenantInfoContract.Model to the injected AddTrenantInfoModel, both scoped to ActivityScope.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.AddTrenantInfoContract;
import cn.pritavio.pujin.mvp.model.AddTrenantInfoModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AddTrenantInfoModule {
    /**
     * The view handed in at construction; a null here shows up later as a NullPointerException
     * from the view factory.
     */
    private AddTrenantInfoContract.View view;

    /**
     * 构建AddTrenantInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddTrenantInfoModule(AddTrenantInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddTrenantInfoContract.View provideAddTrenantInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AddTrenantInfoContract.Model provideAddTrenantInfoModel(AddTrenantInfoModel model) {
        return model;
    }
}
