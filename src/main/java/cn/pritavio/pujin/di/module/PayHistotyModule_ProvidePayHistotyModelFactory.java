/*
 * Wraps PayHistotyModule's model provider method in a Dagger Factory for the PayHistoty contract
 * Model. On each get() the injected provider supplies a PayHistoryModel, the module returns it as
 * the contract type, and a null result raises a NullPointerException with the message below.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.PayHistotyContract;
import cn.pritavio.pujin.mvp.model.PayHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayHistotyModule_ProvidePayHistotyModelFactory implements Factory<PayHistotyContract.Model> {
  private final PayHistotyModule module;

  private final Provider<PayHistoryModel> modelProvider;

  public PayHistotyModule_ProvidePayHistotyModelFactory(
      PayHistotyModule module, Provider<PayHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayHistotyContract.Model get() {
    // The provider is queried on every call, so whether callers share one model depends on the
    // provider the component passes to create.
    return Preconditions.checkNotNull(
        module.providePayHistotyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayHistotyModule_ProvidePayHistotyModelFactory create(
      PayHistotyModule module, Provider<PayHistoryModel> modelProvider) {
    return new PayHistotyModule_ProvidePayHistotyModelFactory(module, modelProvider);
  }

  public static PayHistotyContract.Model proxyProvidePayHistotyModel(
      PayHistotyModule instance, PayHistoryModel model) {
    return Preconditions.checkNotNull(
        instance.providePayHistotyModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
