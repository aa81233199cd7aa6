/*
 * Builds CalculateHistoryModel objects by constructing with the repository manager, then setting
 * Gson and Application through the members injector's static setters. get() keeps nothing between
 * calls, so each call returns a new model made from fresh provider values. create wraps the
 * providers, and newCalculateHistoryModel uses only the constructor.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculateHistoryModel_Factory implements Factory<CalculateHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CalculateHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CalculateHistoryModel get() {
    // The fields are assigned only after the constructor returns, so the constructor cannot use
    // them.
    CalculateHistoryModel instance = new CalculateHistoryModel(repositoryManagerProvider.get());
    CalculateHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is set last; once get() returns, both injected fields are filled.
    CalculateHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CalculateHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CalculateHistoryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication stay null on the returned model.
   */
  public static CalculateHistoryModel newCalculateHistoryModel(
      IRepositoryManager repositoryManager) {
    return new CalculateHistoryModel(repositoryManager);
  }
}
