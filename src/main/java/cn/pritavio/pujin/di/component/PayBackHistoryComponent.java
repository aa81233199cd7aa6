/*
 * Declares a Dagger component under activity scope that takes shared services from AppComponent
 * and bindings from PayBackHistoryModule to inject a PayBackHistoryFragment.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.PayBackHistoryModule;
import cn.pritavio.pujin.mvp.ui.fragment.PayBackHistoryFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayBackHistoryModule.class)
public interface PayBackHistoryComponent {
    void inject(PayBackHistoryFragment fragment);
}
