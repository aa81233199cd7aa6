/*
 * Returns the View that a SplashModule supplies, checked against null on each get; create wraps a
 * module, and the proxy method checks a caller-given module the same way.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSplashViewFactory
    implements Factory<SplashContract.View> {
  private final SplashModule module;

  public SplashModule_ProvideSplashViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    // NullPointerException with this message is thrown when provideSplashView yields null.
    return Preconditions.checkNotNull(
        module.provideSplashView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashModule_ProvideSplashViewFactory create(SplashModule module) {
    return new SplashModule_ProvideSplashViewFactory(module);
  }

  public static SplashContract.View proxyProvideSplashView(SplashModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSplashView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
