/*
 * Creates PayBackPlanModel instances: get() calls the constructor with the repository manager,
 * then sets the Gson and Application fields through PayBackPlanModel_MembersInjector, so a model
 * from get() holds all three dependencies. create keeps the three providers unread until get(),
 * and newPayBackPlanModel builds a model without field injection.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayBackPlanModel_Factory implements Factory<PayBackPlanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayBackPlanModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayBackPlanModel get() {
    // A new model per call, with each provider queried again; the setters follow construction
    // because they write into this instance.
    PayBackPlanModel instance = new PayBackPlanModel(repositoryManagerProvider.get());
    PayBackPlanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayBackPlanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayBackPlanModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayBackPlanModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, leaving mGson and mApplication null on the result until injected.
   */
  public static PayBackPlanModel newPayBackPlanModel(IRepositoryManager repositoryManager) {
    return new PayBackPlanModel(repositoryManager);
  }
}
