/*
 * Builds QueryUserResultForPaymentModel objects for Dagger. get() passes the repository manager
 * from its provider to the constructor, then sets Gson and Application with
 * QueryUserResultForPaymentModel_MembersInjector's static setters, then returns the model. Since
 * every get() queries all three providers, it is up to their scoping whether models share these
 * objects. create() stores the providers, and newQueryUserResultForPaymentModel builds a model
 * without field injection, leaving those fields to be injected separately.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryUserResultForPaymentModel_Factory implements Factory<QueryUserResultForPaymentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QueryUserResultForPaymentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QueryUserResultForPaymentModel get() {
    // Construction must come first because the following setters write into the object it
    // produces.
    QueryUserResultForPaymentModel instance = new QueryUserResultForPaymentModel(repositoryManagerProvider.get());
    QueryUserResultForPaymentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QueryUserResultForPaymentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QueryUserResultForPaymentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QueryUserResultForPaymentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped, so a caller that needs mGson or mApplication has to inject them
   * afterwards.
   */
  public static QueryUserResultForPaymentModel newQueryUserResultForPaymentModel(
      IRepositoryManager repositoryManager) {
    return new QueryUserResultForPaymentModel(repositoryManager);
  }
}
