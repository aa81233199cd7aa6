/*
 * Dagger component in ActivityScope that joins AppComponent and UserModule, whose View must be
 * passed in when it is built; inject fills UserActivity.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.UserModule;
import cn.pritavio.pujin.mvp.ui.activity.UserActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserModule.class)
public interface UserComponent {
    void inject(UserActivity activity);
}
