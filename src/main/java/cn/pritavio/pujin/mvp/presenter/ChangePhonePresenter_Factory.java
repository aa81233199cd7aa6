/*
 * Produces ChangePhonePresenter objects: the constructor receives the model and view, and then
 * four further fields (error handler, app manager, application, image loader) are set through
 * ChangePhonePresenter_MembersInjector's static setters. The factory keeps six providers and calls
 * none of them until get(), so each get() resolves all six again and builds a separate presenter.
 * newChangePhonePresenter covers only the constructor step.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.ChangePhoneContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ChangePhonePresenter through its constructor, then fills the injected fields.
 */
public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  private final Provider<ChangePhoneContract.Model> modelProvider;

  private final Provider<ChangePhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * The providers are stored, not called, so creating the factory has no effect on the
   * dependencies it refers to.
   */
  public ChangePhonePresenter_Factory(
      Provider<ChangePhoneContract.Model> modelProvider,
      Provider<ChangePhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public ChangePhonePresenter get() {
    // The constructor runs before injection, so inside it the four fields have not yet been set by
    // this factory.
    ChangePhonePresenter instance = new ChangePhonePresenter(modelProvider.get(), rootViewProvider.get());
    // A single get() per provider, and the value is assigned unchecked, so a null from a provider
    // ends up in the field. An exception from a provider stops the build partway through.
    ChangePhonePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangePhonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ChangePhonePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangePhonePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. The argument order must match it: model, view, error
   * handler, app manager, application, image loader.
   */
  public static ChangePhonePresenter_Factory create(
      Provider<ChangePhoneContract.Model> modelProvider,
      Provider<ChangePhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ChangePhonePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Builds the presenter without setting the four injected fields. A caller that uses this has to
   * set them, for example with ChangePhonePresenter_MembersInjector.
   */
  public static ChangePhonePresenter newChangePhonePresenter(ChangePhoneContract.Model model, ChangePhoneContract.View rootView) {
    return new ChangePhonePresenter(model, rootView);
  }
}
