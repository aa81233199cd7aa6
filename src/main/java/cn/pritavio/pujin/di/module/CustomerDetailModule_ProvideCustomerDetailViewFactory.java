/*
 * Exposes the customer detail View held by its module, rejecting null.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.CustomerDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerDetailModule_ProvideCustomerDetailViewFactory implements Factory<CustomerDetailContract.View> {
  private final CustomerDetailModule module;

  public CustomerDetailModule_ProvideCustomerDetailViewFactory(CustomerDetailModule module) {
    this.module = module;
  }

  @Override
  public CustomerDetailContract.View get() {
    // Each call returns the View the module was constructed with; if it is null,
    // NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(module.provideCustomerDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module as given; a null module fails only when get() dereferences it.
   */
  public static CustomerDetailModule_ProvideCustomerDetailViewFactory create(
      CustomerDetailModule module) {
    return new CustomerDetailModule_ProvideCustomerDetailViewFactory(module);
  }

  public static CustomerDetailContract.View proxyProvideCustomerDetailView(
      CustomerDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideCustomerDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
