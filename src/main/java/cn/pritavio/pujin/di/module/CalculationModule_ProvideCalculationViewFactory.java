/*
 * Supplies the calculation View kept in its module to the dependency graph.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.CalculationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculationModule_ProvideCalculationViewFactory implements Factory<CalculationContract.View> {
  private final CalculationModule module;

  public CalculationModule_ProvideCalculationViewFactory(CalculationModule module) {
    this.module = module;
  }

  @Override
  public CalculationContract.View get() {
    // Returns the module's stored View on every call; a null View makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCalculationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CalculationModule_ProvideCalculationViewFactory create(CalculationModule module) {
    return new CalculationModule_ProvideCalculationViewFactory(module);
  }

  /**
   * Same lookup on a module handed in directly, for use without a factory instance.
   */
  public static CalculationContract.View proxyProvideCalculationView(CalculationModule instance) {
    return Preconditions.checkNotNull(instance.provideCalculationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
