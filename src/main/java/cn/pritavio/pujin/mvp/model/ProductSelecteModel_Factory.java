/*
 * Creates ProductSelecteModel objects in two steps: constructor injection of the repository
 * manager, then field injection of Gson and Application through
 * ProductSelecteModel_MembersInjector's static setters. Each get() call fetches a value from all
 * three providers, so sharing between instances depends on the providers' scoping. create()
 * returns a factory around the given providers. newProductSelecteModel only runs the constructor
 * and leaves field injection to the caller.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSelecteModel_Factory implements Factory<ProductSelecteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductSelecteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductSelecteModel get() {
    // The object must exist before its fields can be assigned, so construction comes before both
    // setter calls.
    ProductSelecteModel instance = new ProductSelecteModel(repositoryManagerProvider.get());
    ProductSelecteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductSelecteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductSelecteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductSelecteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication are only set if the caller injects them
   * separately.
   */
  public static ProductSelecteModel newProductSelecteModel(IRepositoryManager repositoryManager) {
    return new ProductSelecteModel(repositoryManager);
  }
}
