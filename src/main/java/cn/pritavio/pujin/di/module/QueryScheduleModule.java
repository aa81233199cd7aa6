/*
 * Dagger module for the QuerySchedule contract: it keeps the view given at construction and binds
 * QueryScheduleModel to the contract Model, each marked ActivityScope.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.QueryScheduleContract;
import cn.pritavio.pujin.mvp.model.QueryScheduleModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class QueryScheduleModule {
    private QueryScheduleContract.View view;

    /**
     * 构建QueryScheduleModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public QueryScheduleModule(QueryScheduleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QueryScheduleContract.View provideQueryScheduleView() {
        return this.view;
    }


    /**
     * Adds no logic; it only exposes the graph-supplied model under the interface type.
     */
    @ActivityScope
    @Provides
    QueryScheduleContract.Model provideQueryScheduleModel(QueryScheduleModel model) {
        return model;
    }
}
