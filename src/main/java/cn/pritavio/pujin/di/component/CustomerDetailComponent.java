/*
 * Declares the Dagger component that injects CustomerDetailActivity from CustomerDetailModule plus
 * AppComponent. Its ActivityScope bindings are kept once per component instance.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.CustomerDetailModule;
import cn.pritavio.pujin.mvp.ui.activity.CustomerDetailActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CustomerDetailModule.class)
public interface CustomerDetailComponent {
    void inject(CustomerDetailActivity activity);
}
