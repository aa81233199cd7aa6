/*
 * Supplies the change phone View kept in its module to the dependency graph.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ChangePhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneModule_ProvideChangePhoneViewFactory implements Factory<ChangePhoneContract.View> {
  private final ChangePhoneModule module;

  public ChangePhoneModule_ProvideChangePhoneViewFactory(ChangePhoneModule module) {
    this.module = module;
  }

  @Override
  public ChangePhoneContract.View get() {
    // No new View is made; the module's stored one is returned on every call, and a null one
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideChangePhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangePhoneModule_ProvideChangePhoneViewFactory create(ChangePhoneModule module) {
    return new ChangePhoneModule_ProvideChangePhoneViewFactory(module);
  }

  /**
   * Static form taking the module directly, with the same check.
   */
  public static ChangePhoneContract.View proxyProvideChangePhoneView(ChangePhoneModule instance) {
    return Preconditions.checkNotNull(instance.provideChangePhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
