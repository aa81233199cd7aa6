/*
 * Declares an activity-scoped Dagger component that takes shared services from AppComponent and
 * bindings from ScreenStep3Module to inject a ScreenStep3Fragment.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.ScreenStep3Module;
import cn.pritavio.pujin.mvp.ui.fragment.ScreenStep3Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ScreenStep3Module.class)
public interface ScreenStep3Component {
    void inject(ScreenStep3Fragment fragment);
}
