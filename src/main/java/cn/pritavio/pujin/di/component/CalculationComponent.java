/*
 * Declares the Dagger component that injects CalculationActivity from CalculationModule plus
 * AppComponent. Its ActivityScope bindings are kept once per component instance.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.CalculationModule;
import cn.pritavio.pujin.mvp.ui.activity.CalculationActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CalculationModule.class)
public interface CalculationComponent {
    void inject(CalculationActivity activity);
}
