/*
 * Produces the customer detail contract's Model on demand by taking a CustomerDetailModel from its
 * provider and passing it through the module's provide method, rejecting a null result.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.CustomerDetailContract;
import cn.pritavio.pujin.mvp.model.CustomerDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerDetailModule_ProvideCustomerDetailModelFactory implements Factory<CustomerDetailContract.Model> {
  private final CustomerDetailModule module;

  /**
   * Read once per get() call; this factory keeps no reference to the models it returns.
   */
  private final Provider<CustomerDetailModel> modelProvider;

  public CustomerDetailModule_ProvideCustomerDetailModelFactory(CustomerDetailModule module,
      Provider<CustomerDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerDetailContract.Model get() {
    // A null from the module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCustomerDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CustomerDetailModule_ProvideCustomerDetailModelFactory create(
      CustomerDetailModule module, Provider<CustomerDetailModel> modelProvider) {
    return new CustomerDetailModule_ProvideCustomerDetailModelFactory(module, modelProvider);
  }

  /**
   * For a model already in hand: the provider is skipped, the null check stays.
   */
  public static CustomerDetailContract.Model proxyProvideCustomerDetailModel(
      CustomerDetailModule instance, CustomerDetailModel model) {
    return Preconditions.checkNotNull(instance.provideCustomerDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
