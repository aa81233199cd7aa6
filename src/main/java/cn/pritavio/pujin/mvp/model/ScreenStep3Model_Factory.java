/*
 * Builds ScreenStep3Model instances through Dagger's Factory interface. get() constructs the model
 * from the repository manager provider, then sets Gson and Application through the members
 * injector. Every get() queries all three providers again, so sharing depends on those providers.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenStep3Model_Factory implements Factory<ScreenStep3Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScreenStep3Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScreenStep3Model get() {
    // The instance must exist before the two field injections below can write into it.
    ScreenStep3Model instance = new ScreenStep3Model(repositoryManagerProvider.get());
    ScreenStep3Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScreenStep3Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static ScreenStep3Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenStep3Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so Gson and Application remain null until they are injected some
   * other way.
   */
  public static ScreenStep3Model newScreenStep3Model(IRepositoryManager repositoryManager) {
    return new ScreenStep3Model(repositoryManager);
  }
}
