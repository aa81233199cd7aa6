/*
 * Sets the Gson and Application fields of a QueryScheduleModel that has already been constructed.
 * injectMembers takes one value from each provider and passes it to the static setter for that
 * field. QueryScheduleModel_Factory calls the same setters directly. Each setter assigns the field
 * directly, so the field needs package visibility.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryScheduleModel_MembersInjector implements MembersInjector<QueryScheduleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QueryScheduleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QueryScheduleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QueryScheduleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QueryScheduleModel instance) {
    // Each setter writes its own field, so the order of the two calls has no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without any null check, replacing any earlier value.
   */
  public static void injectMGson(QueryScheduleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QueryScheduleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
