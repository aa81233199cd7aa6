/*
 * Declares an activity-scoped Dagger component that takes shared services from AppComponent and
 * bindings from PayBackPlanModule to inject a PayBackPlanFragment.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.PayBackPlanModule;
import cn.pritavio.pujin.mvp.ui.fragment.PayBackPlanFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayBackPlanModule.class)
public interface PayBackPlanComponent {
    void inject(PayBackPlanFragment fragment);
}
