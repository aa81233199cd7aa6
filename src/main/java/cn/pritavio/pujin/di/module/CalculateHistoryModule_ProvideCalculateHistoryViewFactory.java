/*
 * Exposes the calculate history View held by the module as an injectable dependency.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.CalculateHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculateHistoryModule_ProvideCalculateHistoryViewFactory implements Factory<CalculateHistoryContract.View> {
  private final CalculateHistoryModule module;

  public CalculateHistoryModule_ProvideCalculateHistoryViewFactory(CalculateHistoryModule module) {
    this.module = module;
  }

  @Override
  public CalculateHistoryContract.View get() {
    // No object is created here; each call returns whatever View the module was built with, and a
    // null one throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCalculateHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the module reference as given; nothing is checked until get() runs.
   */
  public static CalculateHistoryModule_ProvideCalculateHistoryViewFactory create(
      CalculateHistoryModule module) {
    return new CalculateHistoryModule_ProvideCalculateHistoryViewFactory(module);
  }

  public static CalculateHistoryContract.View proxyProvideCalculateHistoryView(
      CalculateHistoryModule instance) {
    return Preconditions.checkNotNull(instance.provideCalculateHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
