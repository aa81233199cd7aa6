/*
 * Dagger component in ActivityScope that fills a WorkingSpaceFragment's injected fields from
 * WorkingSpaceModule and the bindings AppComponent exposes.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.WorkingSpaceModule;
import cn.pritavio.pujin.mvp.ui.fragment.WorkingSpaceFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WorkingSpaceModule.class)
public interface WorkingSpaceComponent {
    /**
     * Injected fields stay unset until this runs.
     */
    void inject(WorkingSpaceFragment fragment);
}
