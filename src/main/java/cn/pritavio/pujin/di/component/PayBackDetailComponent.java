/*
 * Declares an activity-scoped Dagger component that takes shared services from AppComponent and
 * bindings from PayBackDetailModule to inject a PayBackDetailActivity.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.PayBackDetailModule;
import cn.pritavio.pujin.mvp.ui.activity.PayBackDetailActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayBackDetailModule.class)
public interface PayBackDetailComponent {
    void inject(PayBackDetailActivity activity);
}
