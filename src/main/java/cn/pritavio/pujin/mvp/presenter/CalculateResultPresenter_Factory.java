/*
 * Returns a new CalculateResultPresenter on each get(). The model and view Providers feed the
 * constructor, and then the error handler, app manager, application and image loader fields are
 * written through CalculateResultPresenter_MembersInjector's static setters. Unlike
 * AddTrenantInfoPresenter_Factory and the similar factories in this package, this one takes and
 * injects the Providers in that order, with the app manager second. create wraps the constructor,
 * and newCalculateResultPresenter builds a presenter without the field step.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.CalculateResultContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds CalculateResultPresenter through its constructor, then fills the injected fields.
 */
public final class CalculateResultPresenter_Factory implements Factory<CalculateResultPresenter> {
  private final Provider<CalculateResultContract.Model> modelProvider;

  private final Provider<CalculateResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Parameter order is model, view, error handler, app manager, application, image loader, and
   * create takes the same order. Because the Provider types differ, swapping two of these
   * arguments causes a compile error rather than wrong wiring.
   */
  public CalculateResultPresenter_Factory(
      Provider<CalculateResultContract.Model> modelProvider,
      Provider<CalculateResultContract.View> rootViewProvider,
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
  public CalculateResultPresenter get() {
    // Construction comes before the field writes, so those fields are unset while the constructor
    // body runs. If a later Provider throws, the instance is never returned.
    CalculateResultPresenter instance = new CalculateResultPresenter(modelProvider.get(), rootViewProvider.get());
    CalculateResultPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CalculateResultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CalculateResultPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CalculateResultPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static CalculateResultPresenter_Factory create(
      Provider<CalculateResultContract.Model> modelProvider,
      Provider<CalculateResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new CalculateResultPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Leaves the four injected fields unset.
   */
  public static CalculateResultPresenter newCalculateResultPresenter(CalculateResultContract.Model model, CalculateResultContract.View rootView) {
    return new CalculateResultPresenter(model, rootView);
  }
}
