/*
 * Injects Gson and Application into an existing AdviseActivityModel. injectMembers pulls one value
 * from each provider and passes it to the static setters, which the factory also calls right after
 * construction. The setters assign the package-private fields directly.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdviseActivityModel_MembersInjector
    implements MembersInjector<AdviseActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdviseActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AdviseActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AdviseActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AdviseActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns unconditionally, so a second call replaces the earlier Gson.
   */
  public static void injectMGson(AdviseActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AdviseActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
