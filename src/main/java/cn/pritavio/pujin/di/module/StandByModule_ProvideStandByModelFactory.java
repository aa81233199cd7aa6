/*
 * Supplies the stand-by contract Model: get pulls a StandByModel from the provider, passes it to
 * StandByModule.provideStandByModel, which returns it unchanged, and rejects null. Static create
 * wraps the two dependencies; the proxy runs the module step on a model the caller supplies.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.StandByContract;
import cn.pritavio.pujin.mvp.model.StandByModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandByModule_ProvideStandByModelFactory
    implements Factory<StandByContract.Model> {
  private final StandByModule module;

  private final Provider<StandByModel> modelProvider;

  public StandByModule_ProvideStandByModelFactory(
      StandByModule module, Provider<StandByModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StandByContract.Model get() {
    // No result is kept, so each call yields what the provider gives at that moment, and a null
    // from it surfaces here as NullPointerException.
    return Preconditions.checkNotNull(
        module.provideStandByModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StandByModule_ProvideStandByModelFactory create(
      StandByModule module, Provider<StandByModel> modelProvider) {
    return new StandByModule_ProvideStandByModelFactory(module, modelProvider);
  }

  public static StandByContract.Model proxyProvideStandByModel(
      StandByModule instance, StandByModel model) {
    return Preconditions.checkNotNull(
        instance.provideStandByModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
