/*
 * Declares the Dagger component that injects CalculateHistoryActivity from CalculateHistoryModule
 * plus AppComponent. Its ActivityScope bindings are kept once per component instance.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.CalculateHistoryModule;
import cn.pritavio.pujin.mvp.ui.activity.CalculateHistoryActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CalculateHistoryModule.class)
public interface CalculateHistoryComponent {
    void inject(CalculateHistoryActivity activity);
}
