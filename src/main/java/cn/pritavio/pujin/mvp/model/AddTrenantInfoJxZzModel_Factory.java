/*
 * Creates AddTrenantInfoJxZzModel for Dagger in two steps: constructor injection of the repository
 * manager, then field injection of Gson and Application via the members injector's static setters.
 * Every get() builds a new model with values freshly taken from the three providers.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTrenantInfoJxZzModel_Factory implements Factory<AddTrenantInfoJxZzModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTrenantInfoJxZzModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddTrenantInfoJxZzModel get() {
    // The model exists before its fields are set, so its constructor only sees the repository
    // manager; mGson and mApplication stay null until the next two lines.
    AddTrenantInfoJxZzModel instance = new AddTrenantInfoJxZzModel(repositoryManagerProvider.get());
    AddTrenantInfoJxZzModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddTrenantInfoJxZzModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddTrenantInfoJxZzModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddTrenantInfoJxZzModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link AddTrenantInfoJxZzModel#AddTrenantInfoJxZzModel(IRepositoryManager)}. */
  public static AddTrenantInfoJxZzModel newAddTrenantInfoJxZzModel(
      IRepositoryManager repositoryManager) {
    // Unlike get(), this static path skips field injection, so the returned model keeps null mGson
    // and mApplication.
    return new AddTrenantInfoJxZzModel(repositoryManager);
  }
}
