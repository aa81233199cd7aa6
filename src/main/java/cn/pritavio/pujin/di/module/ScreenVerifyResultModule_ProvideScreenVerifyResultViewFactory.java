/*
 * Reads the View held by a ScreenVerifyResultModule and returns it as the contract View, failing
 * with NullPointerException when it is null. The static create builds the factory from a module,
 * and the static proxy repeats the checked read on a module handed in directly, with no factory.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenVerifyResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenVerifyResultModule_ProvideScreenVerifyResultViewFactory
    implements Factory<ScreenVerifyResultContract.View> {
  private final ScreenVerifyResultModule module;

  public ScreenVerifyResultModule_ProvideScreenVerifyResultViewFactory(
      ScreenVerifyResultModule module) {
    this.module = module;
  }

  @Override
  public ScreenVerifyResultContract.View get() {
    // The module returns the constructor's View, so this only fails if that argument was null.
    return Preconditions.checkNotNull(
        module.provideScreenVerifyResultView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScreenVerifyResultModule_ProvideScreenVerifyResultViewFactory create(
      ScreenVerifyResultModule module) {
    return new ScreenVerifyResultModule_ProvideScreenVerifyResultViewFactory(module);
  }

  public static ScreenVerifyResultContract.View proxyProvideScreenVerifyResultView(
      ScreenVerifyResultModule instance) {
    return Preconditions.checkNotNull(
        instance.provideScreenVerifyResultView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
