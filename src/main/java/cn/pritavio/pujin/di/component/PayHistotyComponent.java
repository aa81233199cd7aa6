/*
 * Declares an activity-scoped Dagger component that takes shared services from AppComponent and
 * bindings from PayHistotyModule to inject a PayHistotyFragment.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.PayHistotyModule;
import cn.pritavio.pujin.mvp.ui.fragment.PayHistotyFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayHistotyModule.class)
public interface PayHistotyComponent {
    void inject(PayHistotyFragment fragment);
}
