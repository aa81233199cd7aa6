/*
 * Supplies QueryScheduleModel objects. get() constructs the model with the provided repository
 * manager, then sets Gson and Application through QueryScheduleModel_MembersInjector's static
 * setters. Every call to get() asks all three providers again, so any sharing of dependencies
 * comes from the providers' scoping. create() wraps the providers, and newQueryScheduleModel
 * constructs a model without field injection.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryScheduleModel_Factory implements Factory<QueryScheduleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QueryScheduleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QueryScheduleModel get() {
    // The constructor must run before the setters, which write into the new object.
    QueryScheduleModel instance = new QueryScheduleModel(repositoryManagerProvider.get());
    QueryScheduleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QueryScheduleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QueryScheduleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QueryScheduleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication for the caller to inject, since only the constructor runs here.
   */
  public static QueryScheduleModel newQueryScheduleModel(IRepositoryManager repositoryManager) {
    return new QueryScheduleModel(repositoryManager);
  }
}
