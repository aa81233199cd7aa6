/*
 * Supplies the ScreenStep3 View by asking the held ScreenStep3Module for it on every get call. The
 * static create method only wraps a module, and the proxy method does the same lookup on a module
 * passed in directly.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenStep3Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenStep3Module_ProvideScreenStep3ViewFactory implements Factory<ScreenStep3Contract.View> {
  private final ScreenStep3Module module;

  public ScreenStep3Module_ProvideScreenStep3ViewFactory(ScreenStep3Module module) {
    this.module = module;
  }

  @Override
  public ScreenStep3Contract.View get() {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(
        module.provideScreenStep3View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScreenStep3Module_ProvideScreenStep3ViewFactory create(ScreenStep3Module module) {
    return new ScreenStep3Module_ProvideScreenStep3ViewFactory(module);
  }

  public static ScreenStep3Contract.View proxyProvideScreenStep3View(ScreenStep3Module instance) {
    return Preconditions.checkNotNull(
        instance.provideScreenStep3View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
