/*
 * Declares an activity-scoped Dagger component that combines AppComponent services with
 * LoginModule bindings to inject a LoginActivity's members.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.LoginModule;
import cn.pritavio.pujin.mvp.ui.activity.LoginActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
