/*
 * Builds ScreenStep3Presenter objects in two steps. First, get() constructs the presenter from the
 * model and view providers. Then it pulls the error handler, app manager, image loader and
 * Application from four more providers and assigns them through
 * ScreenStep3Presenter_MembersInjector's static setters.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.ScreenStep3Contract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScreenStep3Presenter_Factory implements Factory<ScreenStep3Presenter> {
  private final Provider<ScreenStep3Contract.Model> modelProvider;

  private final Provider<ScreenStep3Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers only; nothing is fetched until get().
   */
  public ScreenStep3Presenter_Factory(
      Provider<ScreenStep3Contract.Model> modelProvider,
      Provider<ScreenStep3Contract.View> rootViewProvider,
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
  public ScreenStep3Presenter get() {
    // Each get() asks every provider once and returns a new presenter. Its four fields are written
    // only after its constructor has returned.
    ScreenStep3Presenter instance = new ScreenStep3Presenter(modelProvider.get(), rootViewProvider.get());
    ScreenStep3Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ScreenStep3Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ScreenStep3Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ScreenStep3Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same provider order.
   */
  public static ScreenStep3Presenter_Factory create(
      Provider<ScreenStep3Contract.Model> modelProvider,
      Provider<ScreenStep3Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenStep3Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. Because ScreenStep3Presenter gives its four injected fields no
   * initial value, they remain null on this path until the caller assigns them.
   */
  public static ScreenStep3Presenter newScreenStep3Presenter(ScreenStep3Contract.Model model, ScreenStep3Contract.View rootView) {
    return new ScreenStep3Presenter(model, rootView);
  }
}
