/*
 * Supplies BrandSearchModel instances for Dagger. get() constructs the model with the repository
 * manager, then sets mGson and mApplication through BrandSearchModel_MembersInjector's static
 * setters. Each get() asks the three providers again and yields a new model.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandSearchModel_Factory implements Factory<BrandSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BrandSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BrandSearchModel get() {
    // Construction comes first because field injection needs the instance to exist.
    BrandSearchModel instance = new BrandSearchModel(repositoryManagerProvider.get());
    BrandSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BrandSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BrandSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BrandSearchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only, so mGson and mApplication are not set by this path.
   */
  public static BrandSearchModel newBrandSearchModel(IRepositoryManager repositoryManager) {
    return new BrandSearchModel(repositoryManager);
  }
}
