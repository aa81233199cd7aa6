/*
 * Creates ScreenStep1Presenter objects in two steps. First, get() builds the presenter from the
 * model and view providers. Then it fetches the error handler, app manager, image loader and
 * Application from four more providers and assigns them through
 * ScreenStep1Presenter_MembersInjector's static setters.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.ScreenStep1Contract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScreenStep1Presenter_Factory implements Factory<ScreenStep1Presenter> {
  private final Provider<ScreenStep1Contract.Model> modelProvider;

  private final Provider<ScreenStep1Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only keeps the providers; no dependency is produced until get() runs.
   */
  public ScreenStep1Presenter_Factory(
      Provider<ScreenStep1Contract.Model> modelProvider,
      Provider<ScreenStep1Contract.View> rootViewProvider,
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
  public ScreenStep1Presenter get() {
    // Every provider is called once per get(), and each call yields a new presenter. Its fields
    // are therefore set only after the constructor has returned.
    ScreenStep1Presenter instance = new ScreenStep1Presenter(modelProvider.get(), rootViewProvider.get());
    ScreenStep1Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ScreenStep1Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ScreenStep1Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ScreenStep1Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, with providers in the same order.
   */
  public static ScreenStep1Presenter_Factory create(
      Provider<ScreenStep1Contract.Model> modelProvider,
      Provider<ScreenStep1Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenStep1Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so the four injected fields remain unset. A caller using this path must
   * assign them, e.g. via the injector's static methods, before use.
   */
  public static ScreenStep1Presenter newScreenStep1Presenter(ScreenStep1Contract.Model model, ScreenStep1Contract.View rootView) {
    return new ScreenStep1Presenter(model, rootView);
  }
}
