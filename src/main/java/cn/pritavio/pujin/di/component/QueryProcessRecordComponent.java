/*
 * Declares an activity-scoped Dagger component that pairs AppComponent services with
 * QueryProcessRecordModule bindings to fill a QueryProcessRecordActivity's injected members.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.QueryProcessRecordModule;
import cn.pritavio.pujin.mvp.ui.activity.QueryProcessRecordActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = QueryProcessRecordModule.class)
public interface QueryProcessRecordComponent {
    void inject(QueryProcessRecordActivity activity);
}
