/*
 * Assigns UpLoadProductInfoModel's injected fields. injectMembers reads both providers and
 * delegates to the static setters, which the factory also calls directly after construction.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpLoadProductInfoModel_MembersInjector implements MembersInjector<UpLoadProductInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpLoadProductInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpLoadProductInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpLoadProductInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes new values from the providers on each call, so calling it twice replaces both fields.
   */
  @Override
  public void injectMembers(UpLoadProductInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works because this class is in the model's
   * package. A null argument is stored unchanged.
   */
  public static void injectMGson(UpLoadProductInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UpLoadProductInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
