/*
 * Creates QueueDetailModel objects in two steps. get() builds the object through its constructor
 * with a repository manager from the first provider, then sets the Gson and Application fields
 * through QueueDetailModel_MembersInjector's static setters. Each call to get() produces a new
 * object and requests fresh values from all three providers. create wraps the providers in a
 * factory, and newQueueDetailModel only calls the constructor.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueDetailModel_Factory implements Factory<QueueDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QueueDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QueueDetailModel get() {
    // The constructor must run before the setters below, since they assign fields on this
    // instance.
    QueueDetailModel instance = new QueueDetailModel(repositoryManagerProvider.get());
    QueueDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QueueDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QueueDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QueueDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns an object whose Gson and Application fields are not set by this method.
   */
  public static QueueDetailModel newQueueDetailModel(IRepositoryManager repositoryManager) {
    return new QueueDetailModel(repositoryManager);
  }
}
