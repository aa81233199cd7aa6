/*
 * Declares the Dagger component that injects AddTrenantInfoJxZzActivity, combining
 * AddTrenantInfoJxZzModule with the app-wide AppComponent. Its ActivityScope bindings live once
 * per component.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.AddTrenantInfoJxZzModule;
import cn.pritavio.pujin.mvp.ui.activity.AddTrenantInfoJxZzActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddTrenantInfoJxZzModule.class)
public interface AddTrenantInfoJxZzComponent {
    void inject(AddTrenantInfoJxZzActivity activity);
}
