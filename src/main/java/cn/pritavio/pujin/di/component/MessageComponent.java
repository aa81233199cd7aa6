/*
 * Declares an activity-scoped Dagger component that combines AppComponent services with
 * MessageModule bindings to inject a MessageActivity's members.
 */
package cn.pritavio.pujin.di.component;

import cn.pritavio.pujin.di.module.MessageModule;
import cn.pritavio.pujin.mvp.ui.activity.MessageActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageActivity activity);
}
