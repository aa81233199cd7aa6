/*
 * Fills UpdatePwdModel's package-private Gson and Application fields. injectMembers pulls from the
 * stored providers, and the factory calls the static setters right after construction.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePwdModel_MembersInjector implements MembersInjector<UpdatePwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdatePwdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpdatePwdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpdatePwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call and assigns Gson, then Application. Repeated calls overwrite
   * both fields.
   */
  @Override
  public void injectMembers(UpdatePwdModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible because this class shares the model's package. A null value is
   * stored without any check.
   */
  public static void injectMGson(UpdatePwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UpdatePwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
