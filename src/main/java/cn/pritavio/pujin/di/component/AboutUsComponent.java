/*
 * Declares the Dagger component that fills AboutUsActivity's injected fields from AboutUsModule
 * and AppComponent. Its ActivityScope bindings are kept once per component instance.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.AboutUsModule;
import cn.pritavio.pujin.mvp.ui.activity.AboutUsActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AboutUsModule.class)
public interface AboutUsComponent {
    void inject(AboutUsActivity activity);
}
