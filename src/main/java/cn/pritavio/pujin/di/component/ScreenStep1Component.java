/*
 * Declares an activity-scoped Dagger component that takes shared services from AppComponent and
 * bindings from ScreenStep1Module to inject a ScreenStep1Fragment.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.ScreenStep1Module;
import cn.pritavio.pujin.mvp.ui.fragment.ScreenStep1Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ScreenStep1Module.class)
public interface ScreenStep1Component {
    void inject(ScreenStep1Fragment fragment);
}
