/*
 * Fills the two @Inject fields of an existing AddTrenantInfoModel from stored providers.
 * injectMembers reads both providers and delegates to the static setters, which the factory also
 * calls directly, so both paths assign the same fields. Direct assignment works because the fields
 * are package-private and this class shares their package.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTrenantInfoModel_MembersInjector
    implements MembersInjector<AddTrenantInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTrenantInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddTrenantInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddTrenantInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddTrenantInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites whatever value is there, including the null left by onDestroy.
   */
  public static void injectMGson(AddTrenantInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddTrenantInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
