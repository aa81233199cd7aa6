/*
 * Produces the screen-step contract Model: each get call takes a ScreenStepModel from the provider
 * and passes it through ScreenStepModule.provideScreenStepModel, which hands it back as the
 * interface. Nothing is cached here, so repeated calls get whatever the provider returns each
 * time.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenStepContract;
import cn.pritavio.pujin.mvp.model.ScreenStepModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenStepModule_ProvideScreenStepModelFactory
    implements Factory<ScreenStepContract.Model> {
  private final ScreenStepModule module;

  private final Provider<ScreenStepModel> modelProvider;

  public ScreenStepModule_ProvideScreenStepModelFactory(
      ScreenStepModule module, Provider<ScreenStepModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScreenStepContract.Model get() {
    // The provider is resolved before the module call; because the module returns its argument
    // unchanged, a null from the provider ends in NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideScreenStepModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScreenStepModule_ProvideScreenStepModelFactory create(
      ScreenStepModule module, Provider<ScreenStepModel> modelProvider) {
    return new ScreenStepModule_ProvideScreenStepModelFactory(module, modelProvider);
  }

  /**
   * For callers that already hold both objects.
   */
  public static ScreenStepContract.Model proxyProvideScreenStepModel(
      ScreenStepModule instance, ScreenStepModel model) {
    return Preconditions.checkNotNull(
        instance.provideScreenStepModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
