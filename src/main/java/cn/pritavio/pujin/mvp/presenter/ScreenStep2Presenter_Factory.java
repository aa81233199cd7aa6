/*
 * Creates ScreenStep2Presenter objects for Dagger. In get(), the constructor first receives the
 * model and view from their providers. The error handler, app manager, image loader and
 * Application are then taken from four further providers and written onto the instance through
 * ScreenStep2Presenter_MembersInjector's static setters.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.ScreenStep2Contract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScreenStep2Presenter_Factory implements Factory<ScreenStep2Presenter> {
  private final Provider<ScreenStep2Contract.Model> modelProvider;

  private final Provider<ScreenStep2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Holds the providers only; building the factory fetches no dependency.
   */
  public ScreenStep2Presenter_Factory(
      Provider<ScreenStep2Contract.Model> modelProvider,
      Provider<ScreenStep2Contract.View> rootViewProvider,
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
  public ScreenStep2Presenter get() {
    // One request per provider per get() call and a new presenter every time. The fields below are
    // assigned only once construction has finished.
    ScreenStep2Presenter instance = new ScreenStep2Presenter(modelProvider.get(), rootViewProvider.get());
    ScreenStep2Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ScreenStep2Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ScreenStep2Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ScreenStep2Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, with the providers passed in the same order.
   */
  public static ScreenStep2Presenter_Factory create(
      Provider<ScreenStep2Contract.Model> modelProvider,
      Provider<ScreenStep2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenStep2Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Skips field assignment: the error handler, app manager, image loader and Application fields
   * stay unset until the caller sets them.
   */
  public static ScreenStep2Presenter newScreenStep2Presenter(ScreenStep2Contract.Model model, ScreenStep2Contract.View rootView) {
    return new ScreenStep2Presenter(model, rootView);
  }
}
