/*
 * Fills StandByModel's package-private Gson and Application fields. injectMembers pulls values
 * from the stored providers, and the factory calls the static setters directly after construction.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandByModel_MembersInjector implements MembersInjector<StandByModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StandByModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StandByModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StandByModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes a fresh value from each provider on every call and assigns Gson before Application.
   * Calling it again replaces both fields.
   */
  @Override
  public void injectMembers(StandByModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which works because the field is package-private and this class
   * shares its package. A null argument is stored as is.
   */
  public static void injectMGson(StandByModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StandByModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
