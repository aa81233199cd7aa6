/*
 * Builds CalculationModel objects: construct with the repository manager, then fill Gson and
 * Application using the members injector's static setters. get() caches nothing, so every call
 * returns a new model from fresh provider values. create stores the three providers;
 * newCalculationModel uses only the constructor.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculationModel_Factory implements Factory<CalculationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CalculationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CalculationModel get() {
    // The fields are assigned after construction, so the constructor must not read them.
    CalculationModel instance = new CalculationModel(repositoryManagerProvider.get());
    CalculationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is injected last, and the model is complete once this returns.
    CalculationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CalculationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CalculationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped, so the returned model starts with null mGson and mApplication.
   */
  public static CalculationModel newCalculationModel(IRepositoryManager repositoryManager) {
    return new CalculationModel(repositoryManager);
  }
}
