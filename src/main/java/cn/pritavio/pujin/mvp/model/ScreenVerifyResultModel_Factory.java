/*
 * Builds ScreenVerifyResultModel instances through Dagger's Factory interface. get() constructs
 * the model from the repository manager provider, then sets its Gson and Application fields
 * through the members injector. Because every get() queries each provider anew, whether two models
 * share the same objects depends entirely on those providers.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenVerifyResultModel_Factory implements Factory<ScreenVerifyResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScreenVerifyResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScreenVerifyResultModel get() {
    // The model has to be constructed first, because the two field injections below assign into
    // it.
    ScreenVerifyResultModel instance = new ScreenVerifyResultModel(repositoryManagerProvider.get());
    ScreenVerifyResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScreenVerifyResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the three providers. None is called until get() asks for an instance.
   */
  public static ScreenVerifyResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenVerifyResultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from its constructor argument alone. Gson and Application stay null until
   * something injects them.
   */
  public static ScreenVerifyResultModel newScreenVerifyResultModel(
      IRepositoryManager repositoryManager) {
    return new ScreenVerifyResultModel(repositoryManager);
  }
}
