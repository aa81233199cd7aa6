/*
 * Makes CustomerPresenter objects: the model and view go to the constructor, then the error
 * handler, app manager, image loader and application are set through
 * CustomerPresenter_MembersInjector's static setters. All six providers are kept and only called
 * in get(), so each call resolves them again and constructs a new presenter. Unlike the
 * Calculation and CarType factories, this one takes the image loader provider before the
 * application provider.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.CustomerContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor and create both expect the order model, view, error handler, app manager, image
 * loader, application, with the image loader before the application.
 */
public final class CustomerPresenter_Factory implements Factory<CustomerPresenter> {
  private final Provider<CustomerContract.Model> modelProvider;

  private final Provider<CustomerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerPresenter_Factory(
      Provider<CustomerContract.Model> modelProvider,
      Provider<CustomerContract.View> rootViewProvider,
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
  public CustomerPresenter get() {
    // Construction comes first, so the presenter's constructor runs before any of these four
    // fields has been set by this factory.
    CustomerPresenter instance = new CustomerPresenter(modelProvider.get(), rootViewProvider.get());
    // One get() per provider, and each result is assigned with no null check. If a provider
    // throws, the fields after it are left unset.
    CustomerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CustomerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CustomerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CustomerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * A static wrapper around the constructor with the same argument order.
   */
  public static CustomerPresenter_Factory create(
      Provider<CustomerContract.Model> modelProvider,
      Provider<CustomerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Creates the presenter but injects nothing. The four fields must be set afterwards, for example
   * with the CustomerPresenter_MembersInjector setters.
   */
  public static CustomerPresenter newCustomerPresenter(CustomerContract.Model model, CustomerContract.View rootView) {
    return new CustomerPresenter(model, rootView);
  }
}
