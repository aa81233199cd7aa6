/*
 * Produces the payback history Model: get() pulls a PayBackHistoryModel from modelProvider, passes
 * it to PayBackHistoryModule.providePayBackHistoryModel, and returns the result, throwing a
 * NullPointerException if it is null. The module and provider are final and set once, and the
 * static methods offer the same construction and module call without a prior factory instance.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.PayBackHistoryContract;
import cn.pritavio.pujin.mvp.model.PayBackHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayBackHistoryModule_ProvidePayBackHistoryModelFactory
    implements Factory<PayBackHistoryContract.Model> {
  private final PayBackHistoryModule module;

  private final Provider<PayBackHistoryModel> modelProvider;

  public PayBackHistoryModule_ProvidePayBackHistoryModelFactory(
      PayBackHistoryModule module, Provider<PayBackHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * No memoization: every call goes to modelProvider, so sharing depends on that provider.
   */
  @Override
  public PayBackHistoryContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePayBackHistoryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayBackHistoryModule_ProvidePayBackHistoryModelFactory create(
      PayBackHistoryModule module, Provider<PayBackHistoryModel> modelProvider) {
    return new PayBackHistoryModule_ProvidePayBackHistoryModelFactory(module, modelProvider);
  }

  /**
   * Takes a ready model instead of a provider but keeps the null check.
   */
  public static PayBackHistoryContract.Model proxyProvidePayBackHistoryModel(
      PayBackHistoryModule instance, PayBackHistoryModel model) {
    return Preconditions.checkNotNull(
        instance.providePayBackHistoryModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
