/*
 * Writes Gson and Application into an existing WorkingSpaceModel by direct field assignment, which
 * works because those fields are reachable from this package. WorkingSpaceModel_Factory also calls
 * the static inject methods itself, right after construction.
 */
package cn.pritavio.pujin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkingSpaceModel_MembersInjector implements MembersInjector<WorkingSpaceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkingSpaceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkingSpaceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WorkingSpaceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each value is fetched from its provider at call time, so calling this again on the same
   * instance may assign different objects.
   */
  @Override
  public void injectMembers(WorkingSpaceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WorkingSpaceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkingSpaceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
