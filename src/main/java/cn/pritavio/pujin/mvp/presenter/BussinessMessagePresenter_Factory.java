/*
 * Creates BussinessMessagePresenter objects. get() calls the two-argument constructor with the
 * model and view from their Providers, then fills the error handler, application, image loader and
 * app manager fields through BussinessMessagePresenter_MembersInjector's static setters. The six
 * Providers live in final fields from construction and are read again on every get(), so each call
 * returns a new presenter. newBussinessMessagePresenter exposes the constructor step alone.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.BussinessMessageContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Acts as the Factory that is called whenever a BussinessMessagePresenter is needed.
 */
public final class BussinessMessagePresenter_Factory implements Factory<BussinessMessagePresenter> {
  private final Provider<BussinessMessageContract.Model> modelProvider;

  private final Provider<BussinessMessageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BussinessMessagePresenter_Factory(
      Provider<BussinessMessageContract.Model> modelProvider,
      Provider<BussinessMessageContract.View> rootViewProvider,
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
  public BussinessMessagePresenter get() {
    // Both constructor arguments are fetched first; if either Provider throws, no presenter is
    // created. The four field writes follow, so the constructor body never sees those fields set.
    BussinessMessagePresenter instance = new BussinessMessagePresenter(modelProvider.get(), rootViewProvider.get());
    BussinessMessagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BussinessMessagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BussinessMessagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BussinessMessagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A static wrapper for the constructor. It accepts null Providers, which fail later in get().
   */
  public static BussinessMessagePresenter_Factory create(
      Provider<BussinessMessageContract.Model> modelProvider,
      Provider<BussinessMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BussinessMessagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields stay at their defaults.
   */
  public static BussinessMessagePresenter newBussinessMessagePresenter(BussinessMessageContract.Model model, BussinessMessageContract.View rootView) {
    return new BussinessMessagePresenter(model, rootView);
  }
}
