/*
 * Produces ScreenForNodesModel instances. get() builds the object with a repository manager from
 * the first provider and then hands it to ScreenForNodesModel_MembersInjector's static setters
 * together with values from the Gson and Application providers. Nothing is cached here, so each
 * get() returns a fresh model built from fresh provider values. create builds the factory, and
 * newScreenForNodesModel performs just the constructor call.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenForNodesModel_Factory implements Factory<ScreenForNodesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScreenForNodesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScreenForNodesModel get() {
    // The object must exist before the two field setters can write to it.
    ScreenForNodesModel instance = new ScreenForNodesModel(repositoryManagerProvider.get());
    ScreenForNodesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScreenForNodesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScreenForNodesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenForNodesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The Gson and Application fields are not touched by this method.
   */
  public static ScreenForNodesModel newScreenForNodesModel(IRepositoryManager repositoryManager) {
    return new ScreenForNodesModel(repositoryManager);
  }
}
