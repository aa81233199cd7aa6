/*
 * Sets PayBackPlanModel's Gson and Application fields, either from the stored providers in
 * injectMembers or from values given to the static helpers that PayBackPlanModel_Factory calls
 * after construction. It writes the package-private fields directly, which is possible because it
 * shares the model's package.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayBackPlanModel_MembersInjector implements MembersInjector<PayBackPlanModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayBackPlanModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PayBackPlanModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PayBackPlanModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PayBackPlanModel instance) {
    // Both providers are queried on every call, Gson first, and the results replace whatever the
    // fields held.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(PayBackPlanModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PayBackPlanModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
