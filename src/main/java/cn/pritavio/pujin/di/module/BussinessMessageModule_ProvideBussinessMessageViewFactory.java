/*
 * Hands out the business message View stored in the module, failing fast when none was set.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.BussinessMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BussinessMessageModule_ProvideBussinessMessageViewFactory implements Factory<BussinessMessageContract.View> {
  private final BussinessMessageModule module;

  public BussinessMessageModule_ProvideBussinessMessageViewFactory(BussinessMessageModule module) {
    this.module = module;
  }

  @Override
  public BussinessMessageContract.View get() {
    // Returns the same object each call, since the module only returns the View it was built with;
    // a null View throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideBussinessMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BussinessMessageModule_ProvideBussinessMessageViewFactory create(
      BussinessMessageModule module) {
    return new BussinessMessageModule_ProvideBussinessMessageViewFactory(module);
  }

  /**
   * Static form taking the module directly, with the same null check.
   */
  public static BussinessMessageContract.View proxyProvideBussinessMessageView(
      BussinessMessageModule instance) {
    return Preconditions.checkNotNull(instance.provideBussinessMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
