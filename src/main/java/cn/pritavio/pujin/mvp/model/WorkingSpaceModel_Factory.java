/*
 * Builds WorkingSpaceModel instances for Dagger. get() passes the repository manager to the
 * constructor, then sets the Gson and Application fields through
 * WorkingSpaceModel_MembersInjector. The three providers are kept from construction and asked for
 * a value on every get(), so this factory never caches an instance.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkingSpaceModel_Factory implements Factory<WorkingSpaceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkingSpaceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkingSpaceModel get() {
    // Constructor injection has to come first, because the two field injections below write into
    // the object it creates.
    WorkingSpaceModel instance = new WorkingSpaceModel(repositoryManagerProvider.get());
    WorkingSpaceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkingSpaceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkingSpaceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkingSpaceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the repository manager, so mGson and mApplication stay unset unless
   * they are injected separately.
   */
  public static WorkingSpaceModel newWorkingSpaceModel(IRepositoryManager repositoryManager) {
    return new WorkingSpaceModel(repositoryManager);
  }
}
