/*
 * Dagger module that supplies the customer screen's View and Model for injection, such as into a
 * presenter; both bindings carry ActivityScope, so a component built from this module reuses one
 * instance of each.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.CustomerContract;
import cn.pritavio.pujin.mvp.model.CustomerModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CustomerModule {
    private CustomerContract.View view;

    /**
     * 构建CustomerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CustomerModule(CustomerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CustomerContract.View provideCustomerView() {
        return this.view;
    }


    /**
     * Binds the CustomerModel that Dagger constructs to the Model interface, so dependents ask
     * only for the interface.
     */
    @ActivityScope
    @Provides
    CustomerContract.Model provideCustomerModel(CustomerModel model) {
        return model;
    }
}
