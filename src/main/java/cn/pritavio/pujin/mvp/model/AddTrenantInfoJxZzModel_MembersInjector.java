/*
 * Injects Gson and Application into an existing AddTrenantInfoJxZzModel. The instance method pulls
 * one value from each stored provider and forwards it to the static setters; the factory calls
 * those setters directly, so both paths write the fields the same way.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTrenantInfoJxZzModel_MembersInjector implements MembersInjector<AddTrenantInfoJxZzModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTrenantInfoJxZzModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddTrenantInfoJxZzModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddTrenantInfoJxZzModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddTrenantInfoJxZzModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight to the model's package-private field, which is why the injector sits in the
   * same package as the model.
   */
  public static void injectMGson(AddTrenantInfoJxZzModel instance,
      Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddTrenantInfoJxZzModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
