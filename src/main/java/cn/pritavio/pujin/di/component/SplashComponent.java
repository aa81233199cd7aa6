/*
 * Dagger component in ActivityScope that takes shared bindings from AppComponent and screen
 * bindings from SplashModule, which has no no-arg constructor and so must be passed in; inject
 * fills SplashActivity1's fields.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.SplashModule;
import cn.pritavio.pujin.mvp.ui.activity.SplashActivity1;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashComponent {
    void inject(SplashActivity1 activity);
}
