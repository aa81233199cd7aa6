/*
 * Builds CarTypeModel objects: construct with the repository manager, then set Gson and
 * Application through the members injector's static setters. get() keeps no instance, so every
 * call returns a new model. create wraps the providers; newCarTypeModel uses only the constructor.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarTypeModel_Factory implements Factory<CarTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarTypeModel get() {
    // Field injection follows construction, so the constructor must not use mGson or mApplication.
    CarTypeModel instance = new CarTypeModel(repositoryManagerProvider.get());
    CarTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Once Application is set, the model is returned fully injected.
    CarTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarTypeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path skips field injection and leaves both fields null.
   */
  public static CarTypeModel newCarTypeModel(IRepositoryManager repositoryManager) {
    return new CarTypeModel(repositoryManager);
  }
}
