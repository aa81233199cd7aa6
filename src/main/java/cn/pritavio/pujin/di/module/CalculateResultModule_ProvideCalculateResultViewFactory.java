/*
 * Supplies the calculate result View stored in its module, rejecting null.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.CalculateResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculateResultModule_ProvideCalculateResultViewFactory implements Factory<CalculateResultContract.View> {
  private final CalculateResultModule module;

  public CalculateResultModule_ProvideCalculateResultViewFactory(CalculateResultModule module) {
    this.module = module;
  }

  @Override
  public CalculateResultContract.View get() {
    // Each call asks the module again and gets back the View it was constructed with; if that is
    // null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(module.provideCalculateResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CalculateResultModule_ProvideCalculateResultViewFactory create(
      CalculateResultModule module) {
    return new CalculateResultModule_ProvideCalculateResultViewFactory(module);
  }

  /**
   * Static variant that works on a module passed in, with the same check.
   */
  public static CalculateResultContract.View proxyProvideCalculateResultView(
      CalculateResultModule instance) {
    return Preconditions.checkNotNull(instance.provideCalculateResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
