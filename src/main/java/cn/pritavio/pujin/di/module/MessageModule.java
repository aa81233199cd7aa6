/*
 * Dagger module that gives out the View it received in its constructor and binds
 * MessageContract.Model to a Dagger-built MessageModel, each kept once per ActivityScope
 * component.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.MessageContract;
import cn.pritavio.pujin.mvp.model.MessageModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MessageModule {
    private MessageContract.View view;

    /**
     * The module has no no-arg constructor, so the component cannot create it and must be given
     * this instance.
     */
    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageContract.View provideMessageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MessageContract.Model provideMessageModel(MessageModel model) {
        return model;
    }
}
