/*
 * Fills the two injected fields of CarTypeModel from Dagger providers. The constructor, or create,
 * stores the providers. injectMembers then takes one value from each provider and writes it
 * through the static helpers. Those helpers assign the package-visible fields directly, so they
 * only work while they sit in the same package as CarTypeModel.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarTypeModel_MembersInjector implements MembersInjector<CarTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarTypeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarTypeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarTypeModel instance) {
    // Each call asks the provider again, and whether it returns a shared instance depends on how
    // the binding is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CarTypeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
