/*
 * Yields the message Model: on each get() it draws a MessageModel from modelProvider, passes it to
 * MessageModule.provideMessageModel, and checks the return value, throwing a NullPointerException
 * on null instead of injecting it. The factory itself is immutable once built.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.MessageContract;
import cn.pritavio.pujin.mvp.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideMessageModelFactory
    implements Factory<MessageContract.Model> {
  private final MessageModule module;

  private final Provider<MessageModel> modelProvider;

  public MessageModule_ProvideMessageModelFactory(
      MessageModule module, Provider<MessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider decides whether repeated calls share one MessageModel; this method adds no
   * caching.
   */
  @Override
  public MessageContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMessageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageModule_ProvideMessageModelFactory create(
      MessageModule module, Provider<MessageModel> modelProvider) {
    return new MessageModule_ProvideMessageModelFactory(module, modelProvider);
  }

  /**
   * Static path for a MessageModel already in hand, with the same null check.
   */
  public static MessageContract.Model proxyProvideMessageModel(
      MessageModule instance, MessageModel model) {
    return Preconditions.checkNotNull(
        instance.provideMessageModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
