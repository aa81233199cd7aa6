/*
 * Sets the Gson and Application fields on a ScreenStep1Model that already exists. injectMembers
 * reads each provider once and passes the value to the static setter for that field. The factory
 * reuses those setters immediately after construction.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenStep1Model_MembersInjector implements MembersInjector<ScreenStep1Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScreenStep1Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScreenStep1Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenStep1Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScreenStep1Model instance) {
    // Each call writes its own field, so the order of the two has no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ScreenStep1Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScreenStep1Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
