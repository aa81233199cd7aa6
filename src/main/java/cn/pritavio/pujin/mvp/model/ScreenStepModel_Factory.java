/*
 * Builds ScreenStepModel instances through Dagger's Factory interface. get() constructs the model
 * with the repository manager from its provider. It then writes Gson and Application through the
 * members injector. All three providers are queried again on each get(), so whether instances
 * share objects is up to those providers.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenStepModel_Factory implements Factory<ScreenStepModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScreenStepModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScreenStepModel get() {
    // Construct first, since the field injections that follow need an instance to assign into.
    ScreenStepModel instance = new ScreenStepModel(repositoryManagerProvider.get());
    ScreenStepModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScreenStepModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without calling any of them. Resolution waits for get().
   */
  public static ScreenStepModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenStepModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path. The Gson and Application fields are left null unless injected
   * afterwards.
   */
  public static ScreenStepModel newScreenStepModel(IRepositoryManager repositoryManager) {
    return new ScreenStepModel(repositoryManager);
  }
}
