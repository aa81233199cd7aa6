/*
 * Declares the Dagger component that injects CalculateResultActivity from CalculateResultModule
 * plus AppComponent. Its ActivityScope bindings are kept once per component instance.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.CalculateResultModule;
import cn.pritavio.pujin.mvp.ui.activity.CalculateResultActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CalculateResultModule.class)
public interface CalculateResultComponent {
    void inject(CalculateResultActivity activity);
}
