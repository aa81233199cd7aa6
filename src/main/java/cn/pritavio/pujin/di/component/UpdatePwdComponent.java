/*
 * Dagger component in ActivityScope that combines AppComponent's shared bindings with
 * UpdatePwdModule's bindings; inject fills the injected fields of UpdatePwdActivity.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.UpdatePwdModule;
import cn.pritavio.pujin.mvp.ui.activity.UpdatePwdActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UpdatePwdModule.class)
public interface UpdatePwdComponent {
    void inject(UpdatePwdActivity activity);
}
