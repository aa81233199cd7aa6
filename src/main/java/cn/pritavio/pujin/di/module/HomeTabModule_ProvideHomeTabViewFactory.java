/*
 * Returns the home tab View stored in a HomeTabModule, throwing a NullPointerException rather than
 * returning null when the module was constructed without a View.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.HomeTabContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeTabModule_ProvideHomeTabViewFactory implements Factory<HomeTabContract.View> {
  private final HomeTabModule module;

  public HomeTabModule_ProvideHomeTabViewFactory(HomeTabModule module) {
    this.module = module;
  }

  @Override
  public HomeTabContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHomeTabView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; the module is only read when get() runs.
   */
  public static HomeTabModule_ProvideHomeTabViewFactory create(HomeTabModule module) {
    return new HomeTabModule_ProvideHomeTabViewFactory(module);
  }

  /**
   * Static version of get() for a caller that has the module but no factory.
   */
  public static HomeTabContract.View proxyProvideHomeTabView(HomeTabModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHomeTabView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
