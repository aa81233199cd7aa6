/*
 * Injects the Gson and Application fields of an already-built QueryUserResultForPaymentModel.
 * injectMembers takes a single value from each provider and hands it to the static setter for that
 * field. QueryUserResultForPaymentModel_Factory calls these same setters right after construction,
 * so both paths leave the model in the same state. The direct field writes depend on the fields
 * being visible to this package.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryUserResultForPaymentModel_MembersInjector implements MembersInjector<QueryUserResultForPaymentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QueryUserResultForPaymentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QueryUserResultForPaymentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QueryUserResultForPaymentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QueryUserResultForPaymentModel instance) {
    // The two fields are independent, so the setters can run in either order.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the value as given, including null, and overwrites any earlier one.
   */
  public static void injectMGson(QueryUserResultForPaymentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same plain assignment as injectMGson, applied to the Application field.
   */
  public static void injectMApplication(QueryUserResultForPaymentModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
