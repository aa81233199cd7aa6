/*
 * Creates CustomerModel for Dagger by calling the constructor with the repository manager from its
 * provider. It then sets Gson and Application through the static helpers of
 * CustomerModel_MembersInjector before returning the instance. create stores the three providers,
 * and newCustomerModel skips the field step.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerModel_Factory implements Factory<CustomerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CustomerModel get() {
    // Each get call builds a new object. Any reuse within an activity comes from the scoped
    // binding that wraps this factory, not from the factory itself.
    CustomerModel instance = new CustomerModel(repositoryManagerProvider.get());
    CustomerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CustomerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CustomerModel newCustomerModel(IRepositoryManager repositoryManager) {
    return new CustomerModel(repositoryManager);
  }
}
