/*
 * Builds the password-update contract Model on each get by taking an UpdatePwdModel from the
 * provider and passing it through UpdatePwdModule.provideUpdatePwdModel, which returns it as is; a
 * null result raises NullPointerException. The static create wraps the dependencies, and the proxy
 * applies the module step to a model already in hand.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.UpdatePwdContract;
import cn.pritavio.pujin.mvp.model.UpdatePwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdatePwdModule_ProvideUpdatePwdModelFactory
    implements Factory<UpdatePwdContract.Model> {
  private final UpdatePwdModule module;

  private final Provider<UpdatePwdModel> modelProvider;

  public UpdatePwdModule_ProvideUpdatePwdModelFactory(
      UpdatePwdModule module, Provider<UpdatePwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdatePwdContract.Model get() {
    // Nothing is cached, so the provider decides whether repeated calls share one model.
    return Preconditions.checkNotNull(
        module.provideUpdatePwdModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdatePwdModule_ProvideUpdatePwdModelFactory create(
      UpdatePwdModule module, Provider<UpdatePwdModel> modelProvider) {
    return new UpdatePwdModule_ProvideUpdatePwdModelFactory(module, modelProvider);
  }

  public static UpdatePwdContract.Model proxyProvideUpdatePwdModel(
      UpdatePwdModule instance, UpdatePwdModel model) {
    return Preconditions.checkNotNull(
        instance.provideUpdatePwdModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
