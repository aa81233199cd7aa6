/*
 * Produces PayBackDetailModel instances: get() constructs one with the repository manager and then
 * sets the Gson and Application fields through PayBackDetailModel_MembersInjector, so every model
 * from get() carries all three dependencies. create stores the three providers without reading
 * them, and newPayBackDetailModel constructs without field injection.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayBackDetailModel_Factory implements Factory<PayBackDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayBackDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayBackDetailModel get() {
    // Each call yields a new model and queries every provider again; the constructor must run
    // before the field setters because they write into this very instance.
    PayBackDetailModel instance = new PayBackDetailModel(repositoryManagerProvider.get());
    PayBackDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayBackDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayBackDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayBackDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay null on the result until they
   * are injected.
   */
  public static PayBackDetailModel newPayBackDetailModel(IRepositoryManager repositoryManager) {
    return new PayBackDetailModel(repositoryManager);
  }
}
