/*
 * Builds StandByModel for Dagger in two steps. get constructs the model with the repository
 * manager, then sets the Gson and Application fields through StandByModel_MembersInjector. The
 * static create only wraps the three providers, so nothing is built until get is called. Each get
 * call makes a new model and asks every provider again.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandByModel_Factory implements Factory<StandByModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StandByModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StandByModel get() {
    // Construction has to come first, because the field setters below need an existing instance.
    StandByModel instance = new StandByModel(repositoryManagerProvider.get());
    StandByModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StandByModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StandByModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StandByModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds with the repository manager only. mGson and mApplication stay null unless something
   * injects them separately.
   */
  public static StandByModel newStandByModel(IRepositoryManager repositoryManager) {
    return new StandByModel(repositoryManager);
  }
}
