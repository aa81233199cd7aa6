/*
 * Writes ScreenStep2Model's package-private Gson and Application fields. It does this either on an
 * existing instance through injectMembers, or one field at a time through the static helpers the
 * factory calls. Because it assigns the fields directly, it must stay in the model's package.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenStep2Model_MembersInjector implements MembersInjector<ScreenStep2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScreenStep2Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScreenStep2Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenStep2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScreenStep2Model instance) {
    // Reads each provider once per call. Injecting the same instance twice overwrites both fields
    // with whatever the providers return the second time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null leaves the field null.
   */
  public static void injectMGson(ScreenStep2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScreenStep2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
