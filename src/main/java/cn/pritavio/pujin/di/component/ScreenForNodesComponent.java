/*
 * Declares a Dagger component under activity scope that takes shared services from AppComponent
 * and bindings from ScreenForNodesModule to inject a ScreenForNodesActivity.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.ScreenForNodesModule;
import cn.pritavio.pujin.mvp.ui.activity.ScreenForNodesActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ScreenForNodesModule.class)
public interface ScreenForNodesComponent {
    void inject(ScreenForNodesActivity activity);
}
