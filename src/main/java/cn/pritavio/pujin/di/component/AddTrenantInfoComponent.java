/*
 * Declares the Dagger component that injects AddTrenantInfoActivity, combining
 * AddTrenantInfoModule with the app-wide AppComponent. Its ActivityScope bindings live once per
 * component instance.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.AddTrenantInfoModule;
import cn.pritavio.pujin.mvp.ui.activity.AddTrenantInfoActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddTrenantInfoModule.class)
public interface AddTrenantInfoComponent {
    void inject(AddTrenantInfoActivity activity);
}
