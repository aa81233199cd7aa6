/*
 * Exposes the car type View held by its module, refusing null.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.CarTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarTypeModule_ProvideCarTypeViewFactory implements Factory<CarTypeContract.View> {
  private final CarTypeModule module;

  public CarTypeModule_ProvideCarTypeViewFactory(CarTypeModule module) {
    this.module = module;
  }

  @Override
  public CarTypeContract.View get() {
    // Each call returns the View the module was built with; null makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCarTypeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarTypeModule_ProvideCarTypeViewFactory create(CarTypeModule module) {
    return new CarTypeModule_ProvideCarTypeViewFactory(module);
  }

  /**
   * Static variant on a module passed in, with the same check.
   */
  public static CarTypeContract.View proxyProvideCarTypeView(CarTypeModule instance) {
    return Preconditions.checkNotNull(instance.provideCarTypeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
