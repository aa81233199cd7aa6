/*
 * Builds CarTypePresenter objects. The model and view go through the constructor, and the error
 * handler, app manager, application and image loader are then set through
 * CarTypePresenter_MembersInjector's static setters. Each call to get() pulls fresh values from
 * all six stored providers and creates a new presenter. create mirrors the constructor, and
 * newCarTypePresenter performs only the constructor step.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.CarTypeContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds CarTypePresenter through its constructor, then fills the injected fields.
 */
public final class CarTypePresenter_Factory implements Factory<CarTypePresenter> {
  private final Provider<CarTypeContract.Model> modelProvider;

  private final Provider<CarTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Only stores the providers. None of them is called until get() runs.
   */
  public CarTypePresenter_Factory(
      Provider<CarTypeContract.Model> modelProvider,
      Provider<CarTypeContract.View> rootViewProvider,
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
  public CarTypePresenter get() {
    // The presenter is constructed before any field is injected, so during the constructor these
    // four fields are not yet set by this factory.
    CarTypePresenter instance = new CarTypePresenter(modelProvider.get(), rootViewProvider.get());
    // Each value comes from one get() call on its provider and is assigned with no null check. If
    // a provider throws, the fields after it stay unset and no presenter is returned.
    CarTypePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CarTypePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CarTypePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CarTypePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Takes the same six providers in the same order as the constructor and does nothing more than
   * call it.
   */
  public static CarTypePresenter_Factory create(
      Provider<CarTypeContract.Model> modelProvider,
      Provider<CarTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new CarTypePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Skips field injection entirely. A presenter made here needs its four fields set by the caller,
   * for example through CarTypePresenter_MembersInjector.
   */
  public static CarTypePresenter newCarTypePresenter(CarTypeContract.Model model, CarTypeContract.View rootView) {
    return new CarTypePresenter(model, rootView);
  }
}
