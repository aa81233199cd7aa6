/*
 * Creates UpLoadProductInfoModel for Dagger in two steps. get constructs the model with the
 * repository manager from its provider, then sets the Gson and Application fields through
 * UpLoadProductInfoModel_MembersInjector. The static create only stores the three providers, so
 * nothing is built until get is called. Every get call returns a new model.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpLoadProductInfoModel_Factory implements Factory<UpLoadProductInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpLoadProductInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpLoadProductInfoModel get() {
    // The order matters here: fields can only be injected into an instance that already exists.
    UpLoadProductInfoModel instance = new UpLoadProductInfoModel(repositoryManagerProvider.get());
    UpLoadProductInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpLoadProductInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpLoadProductInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpLoadProductInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication remain null on the returned model.
   */
  public static UpLoadProductInfoModel newUpLoadProductInfoModel(
      IRepositoryManager repositoryManager) {
    return new UpLoadProductInfoModel(repositoryManager);
  }
}
