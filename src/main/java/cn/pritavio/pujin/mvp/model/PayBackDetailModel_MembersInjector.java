/*
 * Sets PayBackDetailModel's Gson and Application fields, either from its stored providers in
 * injectMembers or from values passed to the static helpers that PayBackDetailModel_Factory calls
 * right after construction. The writes go straight to the package-private fields, which this class
 * can reach from within the same package.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayBackDetailModel_MembersInjector implements MembersInjector<PayBackDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayBackDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PayBackDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PayBackDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PayBackDetailModel instance) {
    // Both providers are queried on every call, Gson first, so the model receives whatever
    // instances they supply at that moment.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(PayBackDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PayBackDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
