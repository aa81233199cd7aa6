/*
 * Gives out the View held by a StandByModule, failing with NullPointerException if it is null;
 * create wraps a module, and the proxy performs the same checked read on a module passed in.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.StandByContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StandByModule_ProvideStandByViewFactory
    implements Factory<StandByContract.View> {
  private final StandByModule module;

  public StandByModule_ProvideStandByViewFactory(StandByModule module) {
    this.module = module;
  }

  @Override
  public StandByContract.View get() {
    // A StandByModule built with a null View is caught here.
    return Preconditions.checkNotNull(
        module.provideStandByView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StandByModule_ProvideStandByViewFactory create(StandByModule module) {
    return new StandByModule_ProvideStandByViewFactory(module);
  }

  public static StandByContract.View proxyProvideStandByView(StandByModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStandByView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
