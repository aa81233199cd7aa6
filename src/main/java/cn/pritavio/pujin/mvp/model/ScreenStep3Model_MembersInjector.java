/*
 * Assigns ScreenStep3Model's package-private Gson and Application fields. It does this on an
 * existing object through injectMembers, or per field through the static helpers the factory uses.
 * The direct field writes tie it to the model's package.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenStep3Model_MembersInjector implements MembersInjector<ScreenStep3Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScreenStep3Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScreenStep3Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenStep3Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScreenStep3Model instance) {
    // Each call fetches fresh values from both providers. A second injection replaces whatever the
    // fields held before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment without a null check. A null argument simply leaves the field null.
   */
  public static void injectMGson(ScreenStep3Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScreenStep3Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
