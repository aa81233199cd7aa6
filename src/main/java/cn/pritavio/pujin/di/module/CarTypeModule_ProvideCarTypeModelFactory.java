/*
 * Yields the car type contract's Model: get() pulls a CarTypeModel from its provider, passes it to
 * the module's provide method and checks the result for null.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.CarTypeContract;
import cn.pritavio.pujin.mvp.model.CarTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarTypeModule_ProvideCarTypeModelFactory implements Factory<CarTypeContract.Model> {
  private final CarTypeModule module;

  private final Provider<CarTypeModel> modelProvider;

  public CarTypeModule_ProvideCarTypeModelFactory(CarTypeModule module,
      Provider<CarTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarTypeContract.Model get() {
    // The provider is consulted on each call; a null from the module throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideCarTypeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CarTypeModule_ProvideCarTypeModelFactory create(CarTypeModule module,
      Provider<CarTypeModel> modelProvider) {
    return new CarTypeModule_ProvideCarTypeModelFactory(module, modelProvider);
  }

  /**
   * Takes the model from the caller instead of a provider; the null check is unchanged.
   */
  public static CarTypeContract.Model proxyProvideCarTypeModel(CarTypeModule instance,
      CarTypeModel model) {
    return Preconditions.checkNotNull(instance.provideCarTypeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
