/*
 * Declares an activity-scoped Dagger component that takes shared services from AppComponent and
 * bindings from QueueDetailModule to inject a QueueDetailActivity.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.QueueDetailModule;
import cn.pritavio.pujin.mvp.ui.activity.QueueDetailActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = QueueDetailModule.class)
public interface QueueDetailComponent {
    void inject(QueueDetailActivity activity);
}
