/*
 * Makes the payback detail Model available for injection: get() asks modelProvider for a
 * PayBackDetailModel, runs it through PayBackDetailModule.providePayBackDetailModel, and throws a
 * NullPointerException if the result is null. The static create() builds the factory from the same
 * module and provider, and the static proxy method applies the module call to an existing model.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.PayBackDetailContract;
import cn.pritavio.pujin.mvp.model.PayBackDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayBackDetailModule_ProvidePayBackDetailModelFactory
    implements Factory<PayBackDetailContract.Model> {
  private final PayBackDetailModule module;

  private final Provider<PayBackDetailModel> modelProvider;

  public PayBackDetailModule_ProvidePayBackDetailModelFactory(
      PayBackDetailModule module, Provider<PayBackDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Holds no cached value, so repeated calls repeat the provider lookup.
   */
  @Override
  public PayBackDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePayBackDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayBackDetailModule_ProvidePayBackDetailModelFactory create(
      PayBackDetailModule module, Provider<PayBackDetailModel> modelProvider) {
    return new PayBackDetailModule_ProvidePayBackDetailModelFactory(module, modelProvider);
  }

  /**
   * Useful when the model was built elsewhere; modelProvider is not touched.
   */
  public static PayBackDetailContract.Model proxyProvidePayBackDetailModel(
      PayBackDetailModule instance, PayBackDetailModel model) {
    return Preconditions.checkNotNull(
        instance.providePayBackDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
