/*
 * Dagger Factory for AddTrenantInfoPjPresenter: its six Providers feed a constructor call plus
 * four field assignments, repeated on every get(), so each call returns a separate presenter and
 * none is cached. create stores the Providers without resolving them, and
 * newAddTrenantInfoPjPresenter returns a presenter with the framework fields left unset.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.AddTrenantInfoPjContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddTrenantInfoPjPresenter_Factory implements Factory<AddTrenantInfoPjPresenter> {
  /**
   * Supplies the AddTrenantInfoPjContract.Model, the request side whose save signatures match the
   * JxZz contract.
   */
  private final Provider<AddTrenantInfoPjContract.Model> modelProvider;

  private final Provider<AddTrenantInfoPjContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTrenantInfoPjPresenter_Factory(
      Provider<AddTrenantInfoPjContract.Model> modelProvider,
      Provider<AddTrenantInfoPjContract.View> rootViewProvider,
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
  public AddTrenantInfoPjPresenter get() {
    // The model and view are set in the constructor before any field, so mErrorHandler,
    // mAppManager, mImageLoader and mApplication are still null while the constructor body runs.
    AddTrenantInfoPjPresenter instance = new AddTrenantInfoPjPresenter(modelProvider.get(), rootViewProvider.get());
    // Reuses AddTrenantInfoPjPresenter_MembersInjector's static setters, so these four assignments
    // match a later injectMembers call field for field.
    AddTrenantInfoPjPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddTrenantInfoPjPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AddTrenantInfoPjPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddTrenantInfoPjPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the Providers; none is asked for a value until get().
   */
  public static AddTrenantInfoPjPresenter_Factory create(
      Provider<AddTrenantInfoPjContract.Model> modelProvider,
      Provider<AddTrenantInfoPjContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new AddTrenantInfoPjPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Constructs the presenter without field injection: its four framework fields remain null until
   * AddTrenantInfoPjPresenter_MembersInjector is applied.
   */
  public static AddTrenantInfoPjPresenter newAddTrenantInfoPjPresenter(AddTrenantInfoPjContract.Model model, AddTrenantInfoPjContract.View rootView) {
    return new AddTrenantInfoPjPresenter(model, rootView);
  }
}
