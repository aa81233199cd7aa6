/*
 * Assigns the Gson and Application fields of an AddTrenantInfoPjModel that already exists.
 * injectMembers gets one value from each stored provider and hands it to the matching static
 * setter, the same setters the factory uses after construction. The fields can be written directly
 * because they are package-private in this package.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTrenantInfoPjModel_MembersInjector
    implements MembersInjector<AddTrenantInfoPjModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTrenantInfoPjModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddTrenantInfoPjModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddTrenantInfoPjModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddTrenantInfoPjModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Replaces any existing value without a check, so calling it after onDestroy puts a reference
   * back.
   */
  public static void injectMGson(AddTrenantInfoPjModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddTrenantInfoPjModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
