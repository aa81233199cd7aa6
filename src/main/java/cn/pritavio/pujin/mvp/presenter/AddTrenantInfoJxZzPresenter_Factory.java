/*
 * Dagger Factory for AddTrenantInfoJxZzPresenter: it keeps six Providers and, on each get(),
 * builds a new presenter from the model and view and then sets its four framework fields. No
 * instance is cached, so every get() returns a separate presenter. create only wraps the
 * Providers, and newAddTrenantInfoJxZzPresenter returns a presenter whose framework fields are
 * still unset.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.AddTrenantInfoJxZzContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddTrenantInfoJxZzPresenter_Factory implements Factory<AddTrenantInfoJxZzPresenter> {
  /**
   * Supplies the AddTrenantInfoJxZzContract.Model whose save and query calls the presenter drives.
   */
  private final Provider<AddTrenantInfoJxZzContract.Model> modelProvider;

  private final Provider<AddTrenantInfoJxZzContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTrenantInfoJxZzPresenter_Factory(
      Provider<AddTrenantInfoJxZzContract.Model> modelProvider,
      Provider<AddTrenantInfoJxZzContract.View> rootViewProvider,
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
  public AddTrenantInfoJxZzPresenter get() {
    // Constructor injection comes first, so inside the constructor mErrorHandler, mAppManager,
    // mImageLoader and mApplication are null; only code that runs after get() returns can rely on
    // them.
    AddTrenantInfoJxZzPresenter instance = new AddTrenantInfoJxZzPresenter(modelProvider.get(), rootViewProvider.get());
    // The static setters of AddTrenantInfoJxZzPresenter_MembersInjector are reused, keeping field
    // injection here identical to injectMembers there.
    AddTrenantInfoJxZzPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddTrenantInfoJxZzPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AddTrenantInfoJxZzPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddTrenantInfoJxZzPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Does no work beyond storing the Providers; each value is fetched only when get() runs.
   */
  public static AddTrenantInfoJxZzPresenter_Factory create(
      Provider<AddTrenantInfoJxZzContract.Model> modelProvider,
      Provider<AddTrenantInfoJxZzContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new AddTrenantInfoJxZzPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Builds the presenter without the four framework fields; they stay null unless
   * AddTrenantInfoJxZzPresenter_MembersInjector.injectMembers is called on it afterwards.
   */
  public static AddTrenantInfoJxZzPresenter newAddTrenantInfoJxZzPresenter(AddTrenantInfoJxZzContract.Model model, AddTrenantInfoJxZzContract.View rootView) {
    return new AddTrenantInfoJxZzPresenter(model, rootView);
  }
}
