/*
 * Declares the Dagger component that injects AddTrenantInfoPjActivity, combining
 * AddTrenantInfoPjModule with the app-wide AppComponent. Its ActivityScope bindings live once per
 * component instance.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.AddTrenantInfoPjModule;
import cn.pritavio.pujin.mvp.ui.activity.AddTrenantInfoPjActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddTrenantInfoPjModule.class)
public interface AddTrenantInfoPjComponent {
    void inject(AddTrenantInfoPjActivity activity);
}
