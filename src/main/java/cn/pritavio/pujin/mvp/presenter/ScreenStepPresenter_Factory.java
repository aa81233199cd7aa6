/*
 * Supplies ScreenStepPresenter instances to Dagger. Each get call pulls a model and a view from
 * their providers, runs the injecting constructor, then passes the new object to the members
 * injector's static setters for the four remaining fields. Construction has to come first because
 * field injection needs an existing object. The static create and newScreenStepPresenter methods
 * let callers build the factory, or a bare presenter, without calling either constructor
 * themselves.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.ScreenStepContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScreenStepPresenter_Factory implements Factory<ScreenStepPresenter> {
  /**
   * Providers are kept instead of values, so each get call asks them again and may receive a
   * different object each time.
   */
  private final Provider<ScreenStepContract.Model> modelProvider;

  private final Provider<ScreenStepContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public ScreenStepPresenter_Factory(
      Provider<ScreenStepContract.Model> modelProvider,
      Provider<ScreenStepContract.View> rootViewProvider,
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
  public ScreenStepPresenter get() {
    // Model and view are fetched in that order; an exception from either provider ends get before
    // any presenter exists, and the field providers are never called.
    ScreenStepPresenter instance = new ScreenStepPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in a fixed order: error handler, app manager, image loader, application. Two
    // get calls therefore give two separate presenters, each filled by its own provider calls.
    ScreenStepPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ScreenStepPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ScreenStepPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ScreenStepPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScreenStepPresenter_Factory create(
      Provider<ScreenStepContract.Model> modelProvider,
      Provider<ScreenStepContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenStepPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter with no field injection, so its four injected fields stay null until
   * something assigns them.
   */
  public static ScreenStepPresenter newScreenStepPresenter(ScreenStepContract.Model model, ScreenStepContract.View rootView) {
    return new ScreenStepPresenter(model, rootView);
  }
}
