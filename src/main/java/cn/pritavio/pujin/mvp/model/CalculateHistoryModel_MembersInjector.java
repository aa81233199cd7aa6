/*
 * Assigns Gson and Application into an existing CalculateHistoryModel. The static setters write
 * the package-private fields, so this class has to share the model's package. The factory calls
 * the setters directly, while injectMembers reads its own providers and then calls the same
 * setters.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalculateHistoryModel_MembersInjector
    implements MembersInjector<CalculateHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CalculateHistoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CalculateHistoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CalculateHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CalculateHistoryModel instance) {
    // Each injection reads the providers anew and overwrites both fields, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CalculateHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CalculateHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
