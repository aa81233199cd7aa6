/*
 * Supplies the payback history View from a PayBackHistoryModule, checking it against null on every
 * request so a missing View throws a NullPointerException at injection time.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.PayBackHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayBackHistoryModule_ProvidePayBackHistoryViewFactory
    implements Factory<PayBackHistoryContract.View> {
  private final PayBackHistoryModule module;

  public PayBackHistoryModule_ProvidePayBackHistoryViewFactory(PayBackHistoryModule module) {
    this.module = module;
  }

  /**
   * Returns the module's single stored View; the module has no way to change it after
   * construction.
   */
  @Override
  public PayBackHistoryContract.View get() {
    return Preconditions.checkNotNull(
        module.providePayBackHistoryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayBackHistoryModule_ProvidePayBackHistoryViewFactory create(
      PayBackHistoryModule module) {
    return new PayBackHistoryModule_ProvidePayBackHistoryViewFactory(module);
  }

  /**
   * Static variant for callers that hold the module only; behaves exactly like get().
   */
  public static PayBackHistoryContract.View proxyProvidePayBackHistoryView(
      PayBackHistoryModule instance) {
    return Preconditions.checkNotNull(
        instance.providePayBackHistoryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
