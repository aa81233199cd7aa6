/*
 * Hands out the help center View held by a HelpCenterModule, checking it for null each time so a
 * module built with a null View throws on lookup.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.HelpCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCenterModule_ProvideHelpCenterViewFactory
    implements Factory<HelpCenterContract.View> {
  private final HelpCenterModule module;

  public HelpCenterModule_ProvideHelpCenterViewFactory(HelpCenterModule module) {
    this.module = module;
  }

  /**
   * Reads the module's field on every call, so it always reflects the View the module was
   * constructed with.
   */
  @Override
  public HelpCenterContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHelpCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HelpCenterModule_ProvideHelpCenterViewFactory create(HelpCenterModule module) {
    return new HelpCenterModule_ProvideHelpCenterViewFactory(module);
  }

  /**
   * Lets a caller with only a module get the checked View without creating a factory.
   */
  public static HelpCenterContract.View proxyProvideHelpCenterView(HelpCenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHelpCenterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
