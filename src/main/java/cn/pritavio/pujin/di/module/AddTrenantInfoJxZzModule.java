/*
 * Dagger module that binds the contract's View to the instance passed to the constructor and its
 * Model to the injected AddTrenantInfoJxZzModel, each kept once per ActivityScope component.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.AddTrenantInfoJxZzContract;
import cn.pritavio.pujin.mvp.model.AddTrenantInfoJxZzModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AddTrenantInfoJxZzModule {
    /**
     * Set only in the constructor and returned unchanged by the view provider.
     */
    private AddTrenantInfoJxZzContract.View view;

    /**
     * 构建AddTrenantInfoJxZzModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddTrenantInfoJxZzModule(AddTrenantInfoJxZzContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddTrenantInfoJxZzContract.View provideAddTrenantInfoJxZzView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AddTrenantInfoJxZzContract.Model provideAddTrenantInfoJxZzModel(AddTrenantInfoJxZzModel model) {
        return model;
    }
}
