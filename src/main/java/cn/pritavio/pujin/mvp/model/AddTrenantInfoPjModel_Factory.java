/*
 * Builds AddTrenantInfoPjModel instances for Dagger. get() creates the model from the repository
 * manager provider, then writes mGson and mApplication through
 * AddTrenantInfoPjModel_MembersInjector's static setters. Each get() asks every provider again and
 * returns a new model, so any sharing between models depends on the providers' own scoping.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTrenantInfoPjModel_Factory implements Factory<AddTrenantInfoPjModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTrenantInfoPjModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddTrenantInfoPjModel get() {
    // The instance must exist before field injection, which is why construction comes before the
    // two setter calls.
    AddTrenantInfoPjModel instance = new AddTrenantInfoPjModel(repositoryManagerProvider.get());
    AddTrenantInfoPjModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddTrenantInfoPjModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddTrenantInfoPjModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddTrenantInfoPjModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model through the constructor alone, so both injected fields remain null until
   * something sets them.
   */
  public static AddTrenantInfoPjModel newAddTrenantInfoPjModel(IRepositoryManager repositoryManager) {
    return new AddTrenantInfoPjModel(repositoryManager);
  }
}
