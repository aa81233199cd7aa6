/*
 * Dagger module that supplies AddTrenantInfoPjContract.View from the instance given to its
 * constructor and AddTrenantInfoPjContract.Model from an injected AddTrenantInfoPjModel, each kept
 * once per ActivityScope component.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.AddTrenantInfoPjContract;
import cn.pritavio.pujin.mvp.model.AddTrenantInfoPjModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AddTrenantInfoPjModule {
    /**
     * Assigned only by the constructor; the view provider returns it as is.
     */
    private AddTrenantInfoPjContract.View view;

    /**
     * 构建AddTrenantInfoPjModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddTrenantInfoPjModule(AddTrenantInfoPjContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddTrenantInfoPjContract.View provideAddTrenantInfoPjView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AddTrenantInfoPjContract.Model provideAddTrenantInfoPjModel(AddTrenantInfoPjModel model) {
        return model;
    }
}
