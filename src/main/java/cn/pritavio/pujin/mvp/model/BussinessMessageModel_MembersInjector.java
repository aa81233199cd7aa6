/*
 * Writes the two injected fields into a BussinessMessageModel that already exists. The static
 * setters assign the package-private fields directly, which only works from the model's own
 * package. The factory calls the setters right after construction, and injectMembers does the same
 * using its stored providers.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BussinessMessageModel_MembersInjector
    implements MembersInjector<BussinessMessageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BussinessMessageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BussinessMessageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BussinessMessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BussinessMessageModel instance) {
    // Each call pulls new values from both providers, Gson first and then Application, and
    // overwrites whatever the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BussinessMessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BussinessMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
