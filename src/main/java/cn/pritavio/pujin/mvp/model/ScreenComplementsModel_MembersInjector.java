/*
 * Assigns the Gson and Application fields of an existing ScreenComplementsModel. injectMembers
 * pulls one value from each of its two providers and routes it through the static setter for that
 * field. The factory skips injectMembers and calls the setters directly after constructing the
 * model.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenComplementsModel_MembersInjector implements MembersInjector<ScreenComplementsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScreenComplementsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScreenComplementsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenComplementsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScreenComplementsModel instance) {
    // Setting the fields after construction is why the model's constructor can take only the
    // repository manager.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ScreenComplementsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScreenComplementsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
