/*
 * Builds ScreenStep2Model instances through Dagger's Factory interface. get() takes a repository
 * manager from its provider and constructs the model. It then sets the Gson and Application fields
 * through the members injector. Every get() queries each provider again, so whether instances
 * share objects depends on those providers.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenStep2Model_Factory implements Factory<ScreenStep2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScreenStep2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScreenStep2Model get() {
    // Construction has to come first, because the two field injections below need an existing
    // instance to write into.
    ScreenStep2Model instance = new ScreenStep2Model(repositoryManagerProvider.get());
    ScreenStep2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScreenStep2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers. None of them is queried until get() runs.
   */
  public static ScreenStep2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenStep2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the constructor argument alone. Its Gson and Application fields stay null
   * unless they are injected separately.
   */
  public static ScreenStep2Model newScreenStep2Model(IRepositoryManager repositoryManager) {
    return new ScreenStep2Model(repositoryManager);
  }
}
