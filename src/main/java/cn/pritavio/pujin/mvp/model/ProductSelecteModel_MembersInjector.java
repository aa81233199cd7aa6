/*
 * Assigns the injected Gson and Application fields of a ProductSelecteModel after the model has
 * been constructed. injectMembers pulls one value from each stored provider and passes it to the
 * static setter for that field. ProductSelecteModel_Factory.get uses the same setters right after
 * construction, so both paths produce the same state.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSelecteModel_MembersInjector implements MembersInjector<ProductSelecteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductSelecteModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductSelecteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProductSelecteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductSelecteModel instance) {
    // The two setters are independent of each other, so their order does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment: a null Gson is stored as given, and an earlier value is replaced.
   */
  public static void injectMGson(ProductSelecteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductSelecteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
