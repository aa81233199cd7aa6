/*
 * Builds PayBackHistoryModel instances: get() passes the repository manager to the constructor,
 * then fills the Gson and Application fields through PayBackHistoryModel_MembersInjector, so a
 * model from get() is ready to use. create wraps the three providers without reading them, and
 * newPayBackHistoryModel constructs a model without field injection.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayBackHistoryModel_Factory implements Factory<PayBackHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayBackHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayBackHistoryModel get() {
    // Every call creates a fresh model and queries all three providers again; construction comes
    // first because the injector's setters need an existing instance.
    PayBackHistoryModel instance = new PayBackHistoryModel(repositoryManagerProvider.get());
    PayBackHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayBackHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayBackHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayBackHistoryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so the returned model has mGson and mApplication null until something
   * injects them.
   */
  public static PayBackHistoryModel newPayBackHistoryModel(IRepositoryManager repositoryManager) {
    return new PayBackHistoryModel(repositoryManager);
  }
}
