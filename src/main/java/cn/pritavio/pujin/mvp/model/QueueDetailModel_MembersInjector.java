/*
 * Fills the Gson and Application fields of a QueueDetailModel that has already been constructed.
 * injectMembers takes one value from each stored provider and hands it to the static setter for
 * that field. QueueDetailModel_Factory reuses the same setters right after construction, so a
 * change to how a field is assigned affects both paths.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueueDetailModel_MembersInjector implements MembersInjector<QueueDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QueueDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QueueDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QueueDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QueueDetailModel instance) {
    // The two fields are independent, so swapping these lines changes nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(QueueDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QueueDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
