/*
 * Sets ScreenVerifyResultModel's package-private Gson and Application fields. It does so either on
 * an existing instance through injectMembers, or one field at a time through the static helpers
 * the factory calls. Since it writes those fields directly, it has to remain in the same package
 * as the model.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenVerifyResultModel_MembersInjector
    implements MembersInjector<ScreenVerifyResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScreenVerifyResultModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScreenVerifyResultModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenVerifyResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScreenVerifyResultModel instance) {
    // Reads each provider once per call. Injecting the same instance again replaces both fields
    // with the providers' new results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment without any null check, so a null argument leaves the field null.
   */
  public static void injectMGson(ScreenVerifyResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScreenVerifyResultModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
