/*
 * Declares an activity-scoped Dagger component that takes shared services from AppComponent and
 * bindings from ScreenStepModule to inject a ScreenStepActivity.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.ScreenStepModule;
import cn.pritavio.pujin.mvp.ui.activity.ScreenStepActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ScreenStepModule.class)
public interface ScreenStepComponent {
    void inject(ScreenStepActivity activity);
}
