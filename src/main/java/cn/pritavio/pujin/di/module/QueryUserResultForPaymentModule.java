/*
 * Dagger module for the QueryUserResultForPayment contract: it stores the view given to its
 * constructor and binds QueryUserResultForPaymentModel to the contract Model, both marked
 * ActivityScope.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.QueryUserResultForPaymentContract;
import cn.pritavio.pujin.mvp.model.QueryUserResultForPaymentModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class QueryUserResultForPaymentModule {
    /**
     * Set only in the constructor and returned unchanged by the view provider method.
     */
    private QueryUserResultForPaymentContract.View view;

    /**
     * 构建QueryUserResultForPaymentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public QueryUserResultForPaymentModule(QueryUserResultForPaymentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QueryUserResultForPaymentContract.View provideQueryUserResultForPaymentView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    QueryUserResultForPaymentContract.Model provideQueryUserResultForPaymentModel(QueryUserResultForPaymentModel model) {
        return model;
    }
}
