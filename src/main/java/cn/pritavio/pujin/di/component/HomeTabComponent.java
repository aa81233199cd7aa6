/*
 * Declares an activity-scoped Dagger component that combines AppComponent services with
 * HomeTabModule bindings to inject a HomeTabActivity's members.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.HomeTabModule;
import cn.pritavio.pujin.mvp.ui.activity.HomeTabActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeTabModule.class)
public interface HomeTabComponent {
    void inject(HomeTabActivity activity);
}
