/*
 * Dagger component in ActivityScope, built on AppComponent plus UpLoadProductInfoModule; its one
 * method, inject, fills the injected fields of UpLoadProductInfoActivity so that screen's
 * presenter can be built.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.UpLoadProductInfoModule;
import cn.pritavio.pujin.mvp.ui.activity.UpLoadProductInfoActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UpLoadProductInfoModule.class)
public interface UpLoadProductInfoComponent {
    void inject(UpLoadProductInfoActivity activity);
}
