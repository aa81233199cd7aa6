/*
 * Places Gson and Application into an existing CalculateResultModel. The static setters assign the
 * package-private fields, so this class must live in the model's package. The factory calls the
 * setters after construction, and injectMembers calls them with values from its own providers.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalculateResultModel_MembersInjector
    implements MembersInjector<CalculateResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CalculateResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CalculateResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CalculateResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CalculateResultModel instance) {
    // Both providers are queried on every call, and their results replace the current field
    // values, Gson first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CalculateResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CalculateResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
