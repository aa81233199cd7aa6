/*
 * Declares the Dagger component that injects BrandSearchActivity from BrandSearchModule plus
 * AppComponent. Its ActivityScope bindings are kept once per component instance.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.BrandSearchModule;
import cn.pritavio.pujin.mvp.ui.activity.BrandSearchActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BrandSearchModule.class)
public interface BrandSearchComponent {
    void inject(BrandSearchActivity activity);
}
