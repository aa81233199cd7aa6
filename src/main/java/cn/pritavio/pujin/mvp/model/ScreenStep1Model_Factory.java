/*
 * Creates ScreenStep1Model objects for injection. get() calls the constructor with a repository
 * manager from its provider, then fills the Gson and Application fields through
 * ScreenStep1Model_MembersInjector's static setters using values from the other two providers. A
 * new model is built on every get() call. create assembles the factory from the providers, and
 * newScreenStep1Model builds a model through the constructor alone.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenStep1Model_Factory implements Factory<ScreenStep1Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScreenStep1Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScreenStep1Model get() {
    // The constructor step comes first, and field injection into the same object follows.
    ScreenStep1Model instance = new ScreenStep1Model(repositoryManagerProvider.get());
    ScreenStep1Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScreenStep1Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScreenStep1Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenStep1Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has its Gson and Application fields unset by this method.
   */
  public static ScreenStep1Model newScreenStep1Model(IRepositoryManager repositoryManager) {
    return new ScreenStep1Model(repositoryManager);
  }
}
