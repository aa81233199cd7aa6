/*
 * Fetches the View stored in an UpdatePwdModule and checks it is not null on every get; create
 * wraps a module, and the static proxy does the same for a module passed in directly.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.UpdatePwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatePwdModule_ProvideUpdatePwdViewFactory
    implements Factory<UpdatePwdContract.View> {
  private final UpdatePwdModule module;

  public UpdatePwdModule_ProvideUpdatePwdViewFactory(UpdatePwdModule module) {
    this.module = module;
  }

  @Override
  public UpdatePwdContract.View get() {
    // A module constructed with a null View fails here with this message.
    return Preconditions.checkNotNull(
        module.provideUpdatePwdView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdatePwdModule_ProvideUpdatePwdViewFactory create(UpdatePwdModule module) {
    return new UpdatePwdModule_ProvideUpdatePwdViewFactory(module);
  }

  public static UpdatePwdContract.View proxyProvideUpdatePwdView(UpdatePwdModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUpdatePwdView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
