/*
 * Gives out the payback detail View held by a PayBackDetailModule; a module constructed with a
 * null View makes get() and the static proxy throw a NullPointerException instead of returning
 * null.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.PayBackDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayBackDetailModule_ProvidePayBackDetailViewFactory
    implements Factory<PayBackDetailContract.View> {
  private final PayBackDetailModule module;

  public PayBackDetailModule_ProvidePayBackDetailViewFactory(PayBackDetailModule module) {
    this.module = module;
  }

  /**
   * Reads the module on every call, which returns the same View each time since the module never
   * reassigns it.
   */
  @Override
  public PayBackDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.providePayBackDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module is not read here, so a null View goes unnoticed until get() runs.
   */
  public static PayBackDetailModule_ProvidePayBackDetailViewFactory create(PayBackDetailModule module) {
    return new PayBackDetailModule_ProvidePayBackDetailViewFactory(module);
  }

  public static PayBackDetailContract.View proxyProvidePayBackDetailView(PayBackDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.providePayBackDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
