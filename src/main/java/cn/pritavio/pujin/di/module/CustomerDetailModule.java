/*
 * Binds the customer detail screen's View, passed in at construction, and its Model for injection.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.CustomerDetailContract;
import cn.pritavio.pujin.mvp.model.CustomerDetailModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CustomerDetailModule {
    /**
     * Assigned only in the constructor; provideCustomerDetailView returns it as is.
     */
    private CustomerDetailContract.View view;

    /**
     * 构建CustomerDetailModule时将View的实现类传进来,这样就可以提供View的实现类给其他地方使用
     */
    public CustomerDetailModule(CustomerDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CustomerDetailContract.View provideCustomerDetailView() {
        return this.view;
    }


    /**
     * Returns the injected CustomerDetailModel typed as the contract's Model.
     */
    @ActivityScope
    @Provides
    CustomerDetailContract.Model provideCustomerDetailModel(CustomerDetailModel model) {
        return model;
    }
}
