/*
 * Supplies CustomerDetailModel to Dagger by calling the constructor with the repository manager
 * from its provider. It then sets Gson and Application through the static helpers of
 * CustomerDetailModel_MembersInjector. create just wraps the providers, while
 * newCustomerDetailModel runs the constructor alone.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerDetailModel_Factory implements Factory<CustomerDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CustomerDetailModel get() {
    // The fields can only be set once the object exists, and until the two injection calls below
    // run, mGson and mApplication are null.
    CustomerDetailModel instance = new CustomerDetailModel(repositoryManagerProvider.get());
    CustomerDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomerDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CustomerDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomerDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns an instance with no field injection, so both injected fields stay null.
   */
  public static CustomerDetailModel newCustomerDetailModel(IRepositoryManager repositoryManager) {
    return new CustomerDetailModel(repositoryManager);
  }
}
