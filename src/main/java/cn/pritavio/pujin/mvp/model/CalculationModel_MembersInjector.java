/*
 * Writes Gson and Application into an existing CalculationModel. The static setters assign the
 * package-private fields directly, so this class must share the model's package. The factory calls
 * them after construction, and injectMembers feeds them from its stored providers.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalculationModel_MembersInjector implements MembersInjector<CalculationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CalculationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CalculationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CalculationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CalculationModel instance) {
    // Fresh provider values replace both fields on every call, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CalculationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CalculationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
