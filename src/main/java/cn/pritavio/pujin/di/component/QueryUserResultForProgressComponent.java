/*
 * Declares an activity-scoped Dagger component that pairs AppComponent services with
 * QueryUserResultForProgressModule bindings so it can fill the injected members of a
 * QueryUserResultForProgressActivity.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.QueryUserResultForProgressModule;
import cn.pritavio.pujin.mvp.ui.activity.QueryUserResultForProgressActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = QueryUserResultForProgressModule.class)
public interface QueryUserResultForProgressComponent {
    void inject(QueryUserResultForProgressActivity activity);
}
