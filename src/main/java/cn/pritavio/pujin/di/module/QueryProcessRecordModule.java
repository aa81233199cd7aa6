/*
 * Dagger module for the QueryProcessRecord contract: it holds the view supplied at construction
 * and binds QueryProcessRecordModel to the contract Model, both marked ActivityScope.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.QueryProcessRecordContract;
import cn.pritavio.pujin.mvp.model.QueryProcessRecordModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class QueryProcessRecordModule {
    private QueryProcessRecordContract.View view;

    /**
     * 构建QueryProcessRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public QueryProcessRecordModule(QueryProcessRecordContract.View view) {
        this.view = view;
    }

    /**
     * Hands back the constructor's view as is, null included.
     */
    @ActivityScope
    @Provides
    QueryProcessRecordContract.View provideQueryProcessRecordView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    QueryProcessRecordContract.Model provideQueryProcessRecordModel(QueryProcessRecordModel model) {
        return model;
    }
}
