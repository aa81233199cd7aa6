/*
 * Supplies ScreenComplementsModel to the Dagger graph. get() constructs the model with a
 * repository manager taken from its provider, then injects a Gson and an Application by calling
 * ScreenComplementsModel_MembersInjector's static setters on that instance. Every get() call
 * constructs a new model and queries each provider again. create is the static way to build the
 * factory from its three providers. newScreenComplementsModel performs only the constructor step.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenComplementsModel_Factory implements Factory<ScreenComplementsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScreenComplementsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScreenComplementsModel get() {
    // The repository manager is the only constructor argument, and BaseModel keeps it for the
    // ApiService lookups in the model.
    ScreenComplementsModel instance = new ScreenComplementsModel(repositoryManagerProvider.get());
    ScreenComplementsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScreenComplementsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScreenComplementsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenComplementsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves both injected fields for the caller to set.
   */
  public static ScreenComplementsModel newScreenComplementsModel(
      IRepositoryManager repositoryManager) {
    return new ScreenComplementsModel(repositoryManager);
  }
}
