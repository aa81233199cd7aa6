/*
 * Dagger module that provides BrandSearchContract.View from its constructor argument and
 * BrandSearchContract.Model from an injected BrandSearchModel, each scoped to ActivityScope.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.BrandSearchContract;
import cn.pritavio.pujin.mvp.model.BrandSearchModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class BrandSearchModule {
    /**
     * Set only in the constructor and returned unchanged by the view provider.
     */
    private BrandSearchContract.View view;

    /**
     * 构建BrandSearchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BrandSearchModule(BrandSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BrandSearchContract.View provideBrandSearchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BrandSearchContract.Model provideBrandSearchModel(BrandSearchModel model) {
        return model;
    }
}
