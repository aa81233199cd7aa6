/*
 * Declares the Dagger component that injects CarTypeActivity from CarTypeModule plus AppComponent.
 * Its ActivityScope bindings are kept once per component instance.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.CarTypeModule;
import cn.pritavio.pujin.mvp.ui.activity.CarTypeActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CarTypeModule.class)
public interface CarTypeComponent {
    void inject(CarTypeActivity activity);
}
