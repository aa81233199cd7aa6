/*
 * Sets the two field-injected dependencies of an existing QueryUserResultForProgressModel, its
 * Gson and its Application. injectMembers reads one value from each provider and passes it to the
 * matching static setter. The factory calls those setters directly after it constructs the object.
 * The setters assign the fields directly, so those fields have to stay visible to this package.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryUserResultForProgressModel_MembersInjector implements MembersInjector<QueryUserResultForProgressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QueryUserResultForProgressModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QueryUserResultForProgressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QueryUserResultForProgressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QueryUserResultForProgressModel instance) {
    // Each setter writes a separate field, so the order of these two calls has no effect on the
    // result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(QueryUserResultForProgressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QueryUserResultForProgressModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
