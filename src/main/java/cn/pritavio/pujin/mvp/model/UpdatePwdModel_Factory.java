/*
 * Builds UpdatePwdModel for Dagger. get first constructs the model with the repository manager,
 * then sets the Gson and Application fields through UpdatePwdModel_MembersInjector. The static
 * create only wraps the providers and builds nothing itself. Each get call creates a new model and
 * reads all three providers again.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePwdModel_Factory implements Factory<UpdatePwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdatePwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpdatePwdModel get() {
    // Constructor injection has to precede field injection, because the setters write into this
    // instance.
    UpdatePwdModel instance = new UpdatePwdModel(repositoryManagerProvider.get());
    UpdatePwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdatePwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpdatePwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdatePwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with constructor injection only. Its Gson and Application fields stay null.
   */
  public static UpdatePwdModel newUpdatePwdModel(IRepositoryManager repositoryManager) {
    return new UpdatePwdModel(repositoryManager);
  }
}
