/*
 * Declares a Dagger component under activity scope that takes shared services from AppComponent
 * and bindings from ScreenComplementsModule to inject a ScreenComplementsActivity.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.ScreenComplementsModule;
import cn.pritavio.pujin.mvp.ui.activity.ScreenComplementsActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ScreenComplementsModule.class)
public interface ScreenComplementsComponent {
    void inject(ScreenComplementsActivity activity);
}
