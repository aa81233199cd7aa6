/*
 * Declares a Dagger component under activity scope that takes shared services from AppComponent
 * and bindings from ScreenVerifyResultModule to inject a ScreenVerifyResultActivity.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.ScreenVerifyResultModule;
import cn.pritavio.pujin.mvp.ui.activity.ScreenVerifyResultActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ScreenVerifyResultModule.class)
public interface ScreenVerifyResultComponent {
    void inject(ScreenVerifyResultActivity activity);
}
