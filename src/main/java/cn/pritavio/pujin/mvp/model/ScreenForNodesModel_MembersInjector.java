/*
 * Injects the Gson and Application fields into an already constructed ScreenForNodesModel.
 * injectMembers obtains one value per provider and passes each to its static setter. The factory
 * calls those setters directly after construction, so both paths assign the fields the same way.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenForNodesModel_MembersInjector implements MembersInjector<ScreenForNodesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScreenForNodesModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScreenForNodesModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenForNodesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScreenForNodesModel instance) {
    // The setters write separate fields, so their order does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ScreenForNodesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScreenForNodesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
