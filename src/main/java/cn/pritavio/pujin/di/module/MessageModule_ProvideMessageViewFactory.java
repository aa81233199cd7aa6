/*
 * Returns the message View from a MessageModule, turning a null result into a NullPointerException
 * so the problem surfaces where the View is requested.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageViewFactory
    implements Factory<MessageContract.View> {
  private final MessageModule module;

  public MessageModule_ProvideMessageViewFactory(MessageModule module) {
    this.module = module;
  }

  /**
   * Calls the module every time instead of remembering the View.
   */
  @Override
  public MessageContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageModule_ProvideMessageViewFactory create(MessageModule module) {
    return new MessageModule_ProvideMessageViewFactory(module);
  }

  /**
   * Needs only the module instance; the factory object is not involved.
   */
  public static MessageContract.View proxyProvideMessageView(MessageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMessageView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
