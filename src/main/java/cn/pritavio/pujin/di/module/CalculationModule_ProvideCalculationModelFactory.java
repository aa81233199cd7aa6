/*
 * Produces the calculation contract's Model by fetching a CalculationModel from its provider and
 * routing it through the module's provide method, with a null check on the result.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.CalculationContract;
import cn.pritavio.pujin.mvp.model.CalculationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalculationModule_ProvideCalculationModelFactory implements Factory<CalculationContract.Model> {
  private final CalculationModule module;

  private final Provider<CalculationModel> modelProvider;

  public CalculationModule_ProvideCalculationModelFactory(CalculationModule module,
      Provider<CalculationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CalculationContract.Model get() {
    // Nothing is cached here, so each call consults the provider again; a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCalculationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CalculationModule_ProvideCalculationModelFactory create(CalculationModule module,
      Provider<CalculationModel> modelProvider) {
    return new CalculationModule_ProvideCalculationModelFactory(module, modelProvider);
  }

  /**
   * Applies the module to a model the caller supplies, skipping the provider.
   */
  public static CalculationContract.Model proxyProvideCalculationModel(CalculationModule instance,
      CalculationModel model) {
    return Preconditions.checkNotNull(instance.provideCalculationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
