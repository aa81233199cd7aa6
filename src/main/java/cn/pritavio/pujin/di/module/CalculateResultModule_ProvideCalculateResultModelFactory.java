/*
 * Turns a CalculateResultModel from its provider into the calculate result contract's Model each
 * time get() is called, by passing it through the module's provide method and checking the result
 * for null.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.CalculateResultContract;
import cn.pritavio.pujin.mvp.model.CalculateResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalculateResultModule_ProvideCalculateResultModelFactory implements Factory<CalculateResultContract.Model> {
  private final CalculateResultModule module;

  private final Provider<CalculateResultModel> modelProvider;

  public CalculateResultModule_ProvideCalculateResultModelFactory(CalculateResultModule module,
      Provider<CalculateResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CalculateResultContract.Model get() {
    // The provider runs first and its model becomes the argument; a null return makes checkNotNull
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCalculateResultModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CalculateResultModule_ProvideCalculateResultModelFactory create(
      CalculateResultModule module, Provider<CalculateResultModel> modelProvider) {
    return new CalculateResultModule_ProvideCalculateResultModelFactory(module, modelProvider);
  }

  /**
   * For callers that already hold a model: no provider is consulted, and the null check is the
   * same.
   */
  public static CalculateResultContract.Model proxyProvideCalculateResultModel(
      CalculateResultModule instance, CalculateResultModel model) {
    return Preconditions.checkNotNull(instance.provideCalculateResultModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
