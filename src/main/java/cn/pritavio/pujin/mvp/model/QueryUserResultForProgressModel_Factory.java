/*
 * Builds QueryUserResultForProgressModel instances for Dagger. get() first asks the repository
 * manager provider for the one constructor argument, then asks the Gson and Application providers
 * and writes their values into the new object through the members injector's static setters.
 * Construction has to come first because the field setters need an existing instance. Every get()
 * call asks all three providers again, so whether anything is shared depends on those providers.
 * create builds the factory, and newQueryUserResultForProgressModel runs only the constructor.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryUserResultForProgressModel_Factory implements Factory<QueryUserResultForProgressModel> {
  /**
   * Source of the constructor argument; it is read once per get() call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QueryUserResultForProgressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QueryUserResultForProgressModel get() {
    // The constructor takes only the repository manager, so Gson and Application are set on the
    // finished object below.
    QueryUserResultForProgressModel instance = new QueryUserResultForProgressModel(repositoryManagerProvider.get());
    QueryUserResultForProgressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QueryUserResultForProgressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QueryUserResultForProgressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QueryUserResultForProgressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone and leaves the Gson and Application fields for the caller to set,
   * for example through the members injector.
   */
  public static QueryUserResultForProgressModel newQueryUserResultForProgressModel(
      IRepositoryManager repositoryManager) {
    return new QueryUserResultForProgressModel(repositoryManager);
  }
}
