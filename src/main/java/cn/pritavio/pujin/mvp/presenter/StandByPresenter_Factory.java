/*
 * Produces StandByPresenter instances for Dagger. get takes a model and a view from their
 * providers, constructs the presenter, then sets the error handler, app manager, image loader and
 * application in that order through the members injector's static setters. Since these fields are
 * written only after construction, they are unset inside the constructor. The static create and
 * newStandByPresenter methods build the factory or a bare presenter.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.StandByContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StandByPresenter_Factory implements Factory<StandByPresenter> {
  /**
   * Stored as a provider so that each get call asks for the current value instead of reusing one
   * fixed object.
   */
  private final Provider<StandByContract.Model> modelProvider;

  private final Provider<StandByContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public StandByPresenter_Factory(
      Provider<StandByContract.Model> modelProvider,
      Provider<StandByContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StandByPresenter get() {
    // Model first, then view; a failing provider stops get before the presenter is created or any
    // field provider is called.
    StandByPresenter instance = new StandByPresenter(modelProvider.get(), rootViewProvider.get());
    // Every get call builds a new presenter, so two calls give two objects, each filled by its own
    // four provider calls.
    StandByPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StandByPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    StandByPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StandByPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StandByPresenter_Factory create(
      Provider<StandByContract.Model> modelProvider,
      Provider<StandByContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new StandByPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the returned presenter has null injected fields.
   */
  public static StandByPresenter newStandByPresenter(StandByContract.Model model, StandByContract.View rootView) {
    return new StandByPresenter(model, rootView);
  }
}
