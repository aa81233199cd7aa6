/*
 * Builds CalculateResultModel objects: construct with the repository manager, then fill Gson and
 * Application through the members injector's static setters. get() stores nothing, so each call
 * yields a new model built from values the providers return at that moment. create wraps the
 * providers; newCalculateResultModel uses only the constructor.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculateResultModel_Factory implements Factory<CalculateResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CalculateResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CalculateResultModel get() {
    // The constructor finishes before either field is set, so it must not depend on them.
    CalculateResultModel instance = new CalculateResultModel(repositoryManagerProvider.get());
    CalculateResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Once this setter runs, the model has all three dependencies and is returned ready to use.
    CalculateResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CalculateResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CalculateResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here lacks field injection; mGson and mApplication stay null unless
   * injected later.
   */
  public static CalculateResultModel newCalculateResultModel(IRepositoryManager repositoryManager) {
    return new CalculateResultModel(repositoryManager);
  }
}
