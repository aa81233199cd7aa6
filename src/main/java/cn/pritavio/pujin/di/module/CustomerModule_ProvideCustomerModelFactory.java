/*
 * Produces the customer Model for injection: get() pulls a CustomerModel from the provider handed
 * in at construction, passes it through CustomerModule.provideCustomerModel, and rejects a null
 * result with a NullPointerException instead of returning it. create() wraps the same two inputs
 * in a new factory, while the static proxy method does the module call and null check once for a
 * model the caller already holds.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.CustomerContract;
import cn.pritavio.pujin.mvp.model.CustomerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerModule_ProvideCustomerModelFactory
    implements Factory<CustomerContract.Model> {
  private final CustomerModule module;

  private final Provider<CustomerModel> modelProvider;

  public CustomerModule_ProvideCustomerModelFactory(
      CustomerModule module, Provider<CustomerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is cached here, so each call asks the provider again and may yield a new model unless
   * that provider itself reuses one.
   */
  @Override
  public CustomerContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCustomerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CustomerModule_ProvideCustomerModelFactory create(
      CustomerModule module, Provider<CustomerModel> modelProvider) {
    return new CustomerModule_ProvideCustomerModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider entirely; use it when the CustomerModel is already built.
   */
  public static CustomerContract.Model proxyProvideCustomerModel(
      CustomerModule instance, CustomerModel model) {
    return Preconditions.checkNotNull(
        instance.provideCustomerModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
