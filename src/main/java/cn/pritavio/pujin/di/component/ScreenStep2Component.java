/*
 * Declares an activity-scoped Dagger component that takes shared services from AppComponent and
 * bindings from ScreenStep2Module to inject a ScreenStep2Fragment.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.ScreenStep2Module;
import cn.pritavio.pujin.mvp.ui.fragment.ScreenStep2Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ScreenStep2Module.class)
public interface ScreenStep2Component {
    void inject(ScreenStep2Fragment fragment);
}
