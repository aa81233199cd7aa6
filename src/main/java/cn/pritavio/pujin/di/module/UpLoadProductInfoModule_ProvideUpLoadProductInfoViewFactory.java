/*
 * Returns the View kept in an UpLoadProductInfoModule, checked against null each time get runs.
 * The static create method wraps a module in this factory, and the static proxy does the checked
 * read directly on a given module.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.UpLoadProductInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpLoadProductInfoModule_ProvideUpLoadProductInfoViewFactory
    implements Factory<UpLoadProductInfoContract.View> {
  private final UpLoadProductInfoModule module;

  public UpLoadProductInfoModule_ProvideUpLoadProductInfoViewFactory(
      UpLoadProductInfoModule module) {
    this.module = module;
  }

  @Override
  public UpLoadProductInfoContract.View get() {
    // Fails only when the module was constructed with a null View, since it returns that field as
    // is.
    return Preconditions.checkNotNull(
        module.provideUpLoadProductInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpLoadProductInfoModule_ProvideUpLoadProductInfoViewFactory create(
      UpLoadProductInfoModule module) {
    return new UpLoadProductInfoModule_ProvideUpLoadProductInfoViewFactory(module);
  }

  public static UpLoadProductInfoContract.View proxyProvideUpLoadProductInfoView(
      UpLoadProductInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUpLoadProductInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
