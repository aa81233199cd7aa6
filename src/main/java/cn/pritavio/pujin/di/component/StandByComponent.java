/*
 * Dagger component in ActivityScope that joins AppComponent's shared bindings with
 * StandByModule's; inject fills the injected fields of StandByFragment, although the target is a
 * fragment.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.StandByModule;
import cn.pritavio.pujin.mvp.ui.fragment.StandByFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StandByModule.class)
public interface StandByComponent {
    void inject(StandByFragment fragment);
}
