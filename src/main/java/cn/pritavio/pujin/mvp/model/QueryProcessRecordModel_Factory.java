/*
 * Produces QueryProcessRecordModel objects for Dagger. get() builds the model with the repository
 * manager from its provider, then uses QueryProcessRecordModel_MembersInjector's static setters to
 * assign Gson and Application, and returns it. All three providers are consulted on every get(),
 * so whether objects share these dependencies depends on the providers. create() stores the
 * providers, and newQueryProcessRecordModel constructs a model with its injected fields left
 * unassigned.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryProcessRecordModel_Factory implements Factory<QueryProcessRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QueryProcessRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QueryProcessRecordModel get() {
    // Field injection needs a constructed object, so the constructor call has to come before the
    // setters.
    QueryProcessRecordModel instance = new QueryProcessRecordModel(repositoryManagerProvider.get());
    QueryProcessRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QueryProcessRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QueryProcessRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QueryProcessRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. A model made this way must have mGson and mApplication injected
   * separately if it needs them.
   */
  public static QueryProcessRecordModel newQueryProcessRecordModel(
      IRepositoryManager repositoryManager) {
    return new QueryProcessRecordModel(repositoryManager);
  }
}
