/*
 * Makes CalculateHistoryPresenter instances on demand. Each get() builds a presenter from the
 * model and view Providers, then writes its error handler, application, image loader and app
 * manager fields using the static setters of CalculateHistoryPresenter_MembersInjector, so no
 * injector instance is needed. The Providers are saved once by the constructor or create and read
 * again on each call. newCalculateHistoryPresenter skips the field writes.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.CalculateHistoryContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds CalculateHistoryPresenter through its constructor, then fills the injected fields.
 */
public final class CalculateHistoryPresenter_Factory implements Factory<CalculateHistoryPresenter> {
  private final Provider<CalculateHistoryContract.Model> modelProvider;

  private final Provider<CalculateHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the Providers without reading them or checking for null.
   */
  public CalculateHistoryPresenter_Factory(
      Provider<CalculateHistoryContract.Model> modelProvider,
      Provider<CalculateHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CalculateHistoryPresenter get() {
    // The presenter exists before its injected fields are written, so its constructor must not use
    // them. A Provider failure in the next four lines discards the new instance.
    CalculateHistoryPresenter instance = new CalculateHistoryPresenter(modelProvider.get(), rootViewProvider.get());
    CalculateHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CalculateHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CalculateHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CalculateHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CalculateHistoryPresenter_Factory create(
      Provider<CalculateHistoryContract.Model> modelProvider,
      Provider<CalculateHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CalculateHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Callers of this path must fill mErrorHandler, mApplication, mImageLoader and mAppManager
   * themselves if the presenter uses them.
   */
  public static CalculateHistoryPresenter newCalculateHistoryPresenter(CalculateHistoryContract.Model model, CalculateHistoryContract.View rootView) {
    return new CalculateHistoryPresenter(model, rootView);
  }
}
