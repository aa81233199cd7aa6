/*
 * Adapts the module's model provider method to Dagger's Factory interface so the component can
 * hand out the PayBackPlanContract Model. Each get() first asks the injected provider for a
 * PayBackPlanModel, passes it through the module and rejects a null result with a
 * NullPointerException. The static create builds the factory, while the static proxy makes the
 * same null-checked call for a model already in hand.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.PayBackPlanContract;
import cn.pritavio.pujin.mvp.model.PayBackPlanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayBackPlanModule_ProvidePayBackPlanModelFactory implements Factory<PayBackPlanContract.Model> {
  private final PayBackPlanModule module;

  private final Provider<PayBackPlanModel> modelProvider;

  public PayBackPlanModule_ProvidePayBackPlanModelFactory(
      PayBackPlanModule module, Provider<PayBackPlanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayBackPlanContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePayBackPlanModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayBackPlanModule_ProvidePayBackPlanModelFactory create(
      PayBackPlanModule module, Provider<PayBackPlanModel> modelProvider) {
    return new PayBackPlanModule_ProvidePayBackPlanModelFactory(module, modelProvider);
  }

  public static PayBackPlanContract.Model proxyProvidePayBackPlanModel(
      PayBackPlanModule instance, PayBackPlanModel model) {
    return Preconditions.checkNotNull(
        instance.providePayBackPlanModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
