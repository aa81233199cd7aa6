/*
 * Builds the calculate history Model on demand: get() reads a CalculateHistoryModel from its
 * provider and lets the module return it as the contract's Model, rejecting null.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.CalculateHistoryContract;
import cn.pritavio.pujin.mvp.model.CalculateHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalculateHistoryModule_ProvideCalculateHistoryModelFactory implements Factory<CalculateHistoryContract.Model> {
  private final CalculateHistoryModule module;

  /**
   * Read once per get() call; whether it yields a fresh or a shared model depends on the provider
   * passed in.
   */
  private final Provider<CalculateHistoryModel> modelProvider;

  public CalculateHistoryModule_ProvideCalculateHistoryModelFactory(CalculateHistoryModule module,
      Provider<CalculateHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CalculateHistoryContract.Model get() {
    // A null from the module throws NullPointerException with this message instead of injecting
    // null.
    return Preconditions.checkNotNull(module.provideCalculateHistoryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CalculateHistoryModule_ProvideCalculateHistoryModelFactory create(
      CalculateHistoryModule module, Provider<CalculateHistoryModel> modelProvider) {
    return new CalculateHistoryModule_ProvideCalculateHistoryModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider and applies the module to a given model, with the same check.
   */
  public static CalculateHistoryContract.Model proxyProvideCalculateHistoryModel(
      CalculateHistoryModule instance, CalculateHistoryModel model) {
    return Preconditions.checkNotNull(instance.provideCalculateHistoryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
