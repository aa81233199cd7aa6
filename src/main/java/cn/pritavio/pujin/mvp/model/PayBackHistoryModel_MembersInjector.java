/*
 * Fills PayBackHistoryModel's Gson and Application fields, either by reading its stored providers
 * in injectMembers or by writing values handed to the static helpers, which
 * PayBackHistoryModel_Factory calls after construction. Reaching the package-private fields
 * directly works because this class sits in the same package.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayBackHistoryModel_MembersInjector implements MembersInjector<PayBackHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayBackHistoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PayBackHistoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PayBackHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PayBackHistoryModel instance) {
    // Each call reads both providers anew, Gson before Application, and overwrites whatever the
    // fields held before.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(PayBackHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PayBackHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
