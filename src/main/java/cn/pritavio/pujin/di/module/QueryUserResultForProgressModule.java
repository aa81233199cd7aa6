/*
 * Dagger module for the QueryUserResultForProgress contract: it keeps the view passed at
 * construction and binds QueryUserResultForProgressModel to the contract Model, both marked
 * ActivityScope so a component of that scope keeps one of each.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.QueryUserResultForProgressContract;
import cn.pritavio.pujin.mvp.model.QueryUserResultForProgressModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class QueryUserResultForProgressModule {
    private QueryUserResultForProgressContract.View view;

    /**
     * 构建QueryUserResultForProgressModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public QueryUserResultForProgressModule(QueryUserResultForProgressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QueryUserResultForProgressContract.View provideQueryUserResultForProgressView() {
        return this.view;
    }


    /**
     * The graph supplies the concrete model; returning it unchanged registers it under the
     * contract interface.
     */
    @ActivityScope
    @Provides
    QueryUserResultForProgressContract.Model provideQueryUserResultForProgressModel(QueryUserResultForProgressModel model) {
        return model;
    }
}
