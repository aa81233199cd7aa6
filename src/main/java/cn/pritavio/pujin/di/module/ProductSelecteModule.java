/*
 * Dagger module for the ProductSelecte contract: it supplies the view given to its constructor and
 * binds ProductSelecteModel to the contract Model, both marked ActivityScope.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ProductSelecteContract;
import cn.pritavio.pujin.mvp.model.ProductSelecteModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ProductSelecteModule {
    private ProductSelecteContract.View view;

    /**
     * 构建ProductSelecteModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ProductSelecteModule(ProductSelecteContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductSelecteContract.View provideProductSelecteView() {
        return this.view;
    }


    /**
     * Returning the graph-supplied model unchanged makes it injectable under the interface type.
     */
    @ActivityScope
    @Provides
    ProductSelecteContract.Model provideProductSelecteModel(ProductSelecteModel model) {
        return model;
    }
}
