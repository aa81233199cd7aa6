/*
 * Builds AddTrenantInfoModel instances for Dagger. get() constructs the model with the repository
 * manager from its provider, then sets the Gson and Application fields through the members
 * injector's static setters. The providers are stored once and queried on every get(), so each
 * call returns a new model, and whether its dependencies are shared depends on how those providers
 * are scoped.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTrenantInfoModel_Factory implements Factory<AddTrenantInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTrenantInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddTrenantInfoModel get() {
    // Constructor injection has to come first, because the field setters need an existing instance
    // to write into.
    AddTrenantInfoModel instance = new AddTrenantInfoModel(repositoryManagerProvider.get());
    AddTrenantInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddTrenantInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddTrenantInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddTrenantInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives only the repository manager, so mGson and mApplication stay null unless they are
   * injected afterwards.
   */
  public static AddTrenantInfoModel newAddTrenantInfoModel(IRepositoryManager repositoryManager) {
    return new AddTrenantInfoModel(repositoryManager);
  }
}
