/*
 * Assigns Gson and Application to the injected fields of an existing QueryProcessRecordModel.
 * injectMembers fetches one value from each provider and hands it to the per-field static setter.
 * QueryProcessRecordModel_Factory also calls these static setters right after constructing a
 * model. Each setter writes straight into the field, which depends on the field being reachable
 * from this package.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryProcessRecordModel_MembersInjector implements MembersInjector<QueryProcessRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QueryProcessRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QueryProcessRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QueryProcessRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QueryProcessRecordModel instance) {
    // The setters touch different fields, so swapping the two calls would change nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the given value as is, including null, and replaces whatever was there.
   */
  public static void injectMGson(QueryProcessRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QueryProcessRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
