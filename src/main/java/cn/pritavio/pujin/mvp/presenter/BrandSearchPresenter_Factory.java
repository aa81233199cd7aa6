/*
 * Supplies BrandSearchPresenter instances. get() builds one from the model and view Providers,
 * then writes its error handler, application, image loader and app manager fields through
 * BrandSearchPresenter_MembersInjector's static setters. Nothing is cached here, so every get()
 * yields a new presenter and asks each of the six Providers for a value. create and
 * newBrandSearchPresenter are static entry points; the latter builds a presenter with no field
 * injection.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.BrandSearchContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds BrandSearchPresenter through its constructor, then fills the injected fields.
 */
public final class BrandSearchPresenter_Factory implements Factory<BrandSearchPresenter> {
  private final Provider<BrandSearchContract.Model> modelProvider;

  private final Provider<BrandSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BrandSearchPresenter_Factory(
      Provider<BrandSearchContract.Model> modelProvider,
      Provider<BrandSearchContract.View> rootViewProvider,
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
  public BrandSearchPresenter get() {
    // Construction comes before the field writes, so during BrandSearchPresenter's constructor the
    // error handler, application, image loader and app manager fields are still unset. If a
    // Provider throws midway, the instance is never returned.
    BrandSearchPresenter instance = new BrandSearchPresenter(modelProvider.get(), rootViewProvider.get());
    BrandSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BrandSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BrandSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BrandSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; the Providers are stored as passed, null included.
   */
  public static BrandSearchPresenter_Factory create(
      Provider<BrandSearchContract.Model> modelProvider,
      Provider<BrandSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BrandSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Use this only when the four injected fields can stay unset or will be assigned afterwards.
   */
  public static BrandSearchPresenter newBrandSearchPresenter(BrandSearchContract.Model model, BrandSearchContract.View rootView) {
    return new BrandSearchPresenter(model, rootView);
  }
}
