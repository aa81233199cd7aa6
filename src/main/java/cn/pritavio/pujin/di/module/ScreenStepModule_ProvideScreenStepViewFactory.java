/*
 * Hands out the View stored in a ScreenStepModule and checks on each get that it is not null;
 * create wraps a module, and the static proxy runs the same check on a module the caller supplies.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenStepContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenStepModule_ProvideScreenStepViewFactory
    implements Factory<ScreenStepContract.View> {
  private final ScreenStepModule module;

  public ScreenStepModule_ProvideScreenStepViewFactory(ScreenStepModule module) {
    this.module = module;
  }

  @Override
  public ScreenStepContract.View get() {
    // A module built with a null View fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideScreenStepView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScreenStepModule_ProvideScreenStepViewFactory create(ScreenStepModule module) {
    return new ScreenStepModule_ProvideScreenStepViewFactory(module);
  }

  public static ScreenStepContract.View proxyProvideScreenStepView(ScreenStepModule instance) {
    return Preconditions.checkNotNull(
        instance.provideScreenStepView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
