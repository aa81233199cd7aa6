/*
 * Builds BussinessMessageModel objects in two steps: the constructor takes the repository manager,
 * then the members injector's static setters fill Gson and Application. get() caches nothing, so
 * each call reads every provider again and returns a new model. create only wraps the three
 * providers, and newBussinessMessageModel builds a model with the constructor alone.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BussinessMessageModel_Factory implements Factory<BussinessMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BussinessMessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BussinessMessageModel get() {
    // The constructor runs before either field is set, so code in the model's constructor must not
    // touch mGson or mApplication.
    BussinessMessageModel instance = new BussinessMessageModel(repositoryManagerProvider.get());
    // Field injection goes through the injector's static methods instead of an injector instance,
    // so no extra object is created per model.
    BussinessMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BussinessMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BussinessMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BussinessMessageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection, so the returned model has null mGson and mApplication until
   * something injects them.
   */
  public static BussinessMessageModel newBussinessMessageModel(
      IRepositoryManager repositoryManager) {
    return new BussinessMessageModel(repositoryManager);
  }
}
