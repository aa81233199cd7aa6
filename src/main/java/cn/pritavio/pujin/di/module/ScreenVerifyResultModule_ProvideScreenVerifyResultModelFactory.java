/*
 * Resolves the verify-result contract Model in two steps: fetch a ScreenVerifyResultModel from the
 * provider, then pass it through ScreenVerifyResultModule.provideScreenVerifyResultModel, which
 * returns the same object typed as the interface. The factory keeps no instance of its own, so
 * whether calls share one model depends on the provider.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenVerifyResultContract;
import cn.pritavio.pujin.mvp.model.ScreenVerifyResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenVerifyResultModule_ProvideScreenVerifyResultModelFactory
    implements Factory<ScreenVerifyResultContract.Model> {
  private final ScreenVerifyResultModule module;

  private final Provider<ScreenVerifyResultModel> modelProvider;

  public ScreenVerifyResultModule_ProvideScreenVerifyResultModelFactory(
      ScreenVerifyResultModule module, Provider<ScreenVerifyResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScreenVerifyResultContract.Model get() {
    // Because the module returns its argument unchanged, a null from the provider is what would
    // trip this check.
    return Preconditions.checkNotNull(
        module.provideScreenVerifyResultModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScreenVerifyResultModule_ProvideScreenVerifyResultModelFactory create(
      ScreenVerifyResultModule module, Provider<ScreenVerifyResultModel> modelProvider) {
    return new ScreenVerifyResultModule_ProvideScreenVerifyResultModelFactory(
        module, modelProvider);
  }

  /**
   * Skips the provider for callers that already hold a model.
   */
  public static ScreenVerifyResultContract.Model proxyProvideScreenVerifyResultModel(
      ScreenVerifyResultModule instance, ScreenVerifyResultModel model) {
    return Preconditions.checkNotNull(
        instance.provideScreenVerifyResultModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
