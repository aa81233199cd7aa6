/*
 * Supplies the customer View stored in a CustomerModule; both get() and the static proxy throw a
 * NullPointerException when the module was constructed with a null View, so the failure shows at
 * injection rather than on first use.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.CustomerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerModule_ProvideCustomerViewFactory
    implements Factory<CustomerContract.View> {
  private final CustomerModule module;

  public CustomerModule_ProvideCustomerViewFactory(CustomerModule module) {
    this.module = module;
  }

  @Override
  public CustomerContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCustomerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; the View is read later, on each get() call.
   */
  public static CustomerModule_ProvideCustomerViewFactory create(CustomerModule module) {
    return new CustomerModule_ProvideCustomerViewFactory(module);
  }

  public static CustomerContract.View proxyProvideCustomerView(CustomerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCustomerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
