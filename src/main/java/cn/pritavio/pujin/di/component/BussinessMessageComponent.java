/*
 * Declares the Dagger component that injects BussinessMessageFragment from BussinessMessageModule
 * plus AppComponent. It uses ActivityScope even though the target is a fragment.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.BussinessMessageModule;
import cn.pritavio.pujin.mvp.ui.fragment.BussinessMessageFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BussinessMessageModule.class)
public interface BussinessMessageComponent {
    void inject(BussinessMessageFragment fragment);
}
