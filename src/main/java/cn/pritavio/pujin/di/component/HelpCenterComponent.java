/*
 * Declares an activity-scoped Dagger component that takes shared services from AppComponent and
 * bindings from HelpCenterModule to fill a HelpCenterActivity's injected members.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.HelpCenterModule;
import cn.pritavio.pujin.mvp.ui.activity.HelpCenterActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HelpCenterModule.class)
public interface HelpCenterComponent {
    void inject(HelpCenterActivity activity);
}
