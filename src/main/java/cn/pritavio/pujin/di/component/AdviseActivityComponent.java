/*
 * Declares the Dagger component that injects AdviseActivity from AdviseActivityModule plus
 * AppComponent. Its ActivityScope bindings are kept once per component instance.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.AdviseActivityModule;
import cn.pritavio.pujin.mvp.ui.activity.AdviseActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AdviseActivityModule.class)
public interface AdviseActivityComponent {
    void inject(AdviseActivity activity);
}
