/*
 * Declares the Dagger component that injects CustomerFragment from CustomerModule plus
 * AppComponent. It uses ActivityScope even though the target is a fragment.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.CustomerModule;
import cn.pritavio.pujin.mvp.ui.fragment.CustomerFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CustomerModule.class)
public interface CustomerComponent {
    void inject(CustomerFragment fragment);
}
