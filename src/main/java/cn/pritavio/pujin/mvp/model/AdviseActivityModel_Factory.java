/*
 * Creates AdviseActivityModel for Dagger by building it with the repository manager and then
 * injecting Gson and Application through the members injector's static setters. Providers are kept
 * in final fields and asked for values on each get(), so every call gives a new model.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdviseActivityModel_Factory implements Factory<AdviseActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdviseActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdviseActivityModel get() {
    // The model is built before its fields are injected; reversing these steps is impossible
    // because the setters need the instance.
    AdviseActivityModel instance = new AdviseActivityModel(repositoryManagerProvider.get());
    AdviseActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdviseActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AdviseActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdviseActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor dependency is supplied here, and the two field dependencies stay null.
   */
  public static AdviseActivityModel newAdviseActivityModel(IRepositoryManager repositoryManager) {
    return new AdviseActivityModel(repositoryManager);
  }
}
