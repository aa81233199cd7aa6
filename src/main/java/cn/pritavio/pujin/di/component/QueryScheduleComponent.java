/*
 * Declares an activity-scoped Dagger component that takes shared services from AppComponent and
 * bindings from QueryScheduleModule to inject a QueryScheduleActivity.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.QueryScheduleModule;
import cn.pritavio.pujin.mvp.ui.activity.QueryScheduleActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = QueryScheduleModule.class)
public interface QueryScheduleComponent {
    void inject(QueryScheduleActivity activity);
}
