/*
 * Builds PayHistoryModel objects for Dagger. get() first calls the constructor with the repository
 * manager, then sets the Gson and Application fields through the static setters in
 * PayHistoryModel_MembersInjector, then returns the object. Every get() call asks each of the
 * three providers again, so whether instances share a Gson or manager depends on how those
 * providers are scoped. create() only wraps the providers, and newPayHistoryModel builds an object
 * without any field injection.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayHistoryModel_Factory implements Factory<PayHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayHistoryModel get() {
    // The constructor has to run first, because the field setters need an existing object to write
    // into.
    PayHistoryModel instance = new PayHistoryModel(repositoryManagerProvider.get());
    PayHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public static PayHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so mGson and mApplication stay unset unless the caller injects them,
   * for example with PayHistoryModel_MembersInjector.
   */
  public static PayHistoryModel newPayHistoryModel(IRepositoryManager repositoryManager) {
    return new PayHistoryModel(repositoryManager);
  }
}
