/*
 * Fills ScreenStepModel's package-private Gson and Application fields. It works either on a whole
 * instance through injectMembers or per field through the static helpers called by the factory.
 * Writing the fields directly means it must live in the model's package.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenStepModel_MembersInjector implements MembersInjector<ScreenStepModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScreenStepModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScreenStepModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenStepModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScreenStepModel instance) {
    // Both providers are read on every call. Repeating the injection overwrites the earlier
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check is made. Passing null leaves the field null.
   */
  public static void injectMGson(ScreenStepModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScreenStepModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
