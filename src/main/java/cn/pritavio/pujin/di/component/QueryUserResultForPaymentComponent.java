/*
 * Declares an activity-scoped Dagger component that pairs AppComponent services with
 * QueryUserResultForPaymentModule bindings so it can fill the injected members of a
 * QueryUserResultForPaymentActivity.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.QueryUserResultForPaymentModule;
import cn.pritavio.pujin.mvp.ui.activity.QueryUserResultForPaymentActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = QueryUserResultForPaymentModule.class)
public interface QueryUserResultForPaymentComponent {
    void inject(QueryUserResultForPaymentActivity activity);
}
