/*
 * Declares a Dagger component under activity scope that takes shared services from AppComponent
 * and bindings from ProductSelecteModule to inject a ProductSelecteActivity.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.ProductSelecteModule;
import cn.pritavio.pujin.mvp.ui.activity.ProductSelecteActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProductSelecteModule.class)
public interface ProductSelecteComponent {
    void inject(ProductSelecteActivity activity);
}
