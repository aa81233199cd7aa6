/*
 * Supplies CalculationPresenter objects in two steps. Each get() asks the model and view providers
 * for the constructor arguments and builds the presenter. It then takes an error handler, app
 * manager, application and image loader from four more providers and writes them in through the
 * static setters of CalculationPresenter_MembersInjector. The six providers are stored when the
 * factory is created and are only called inside get(), so each call repeats the whole sequence and
 * returns a new presenter.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.CalculationContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds CalculationPresenter through its constructor, then fills the injected fields.
 */
public final class CalculationPresenter_Factory implements Factory<CalculationPresenter> {
  private final Provider<CalculationContract.Model> modelProvider;

  private final Provider<CalculationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public CalculationPresenter_Factory(
      Provider<CalculationContract.Model> modelProvider,
      Provider<CalculationContract.View> rootViewProvider,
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
  public CalculationPresenter get() {
    // The four injected fields are written only after the constructor returns, so the constructor
    // body cannot rely on them having been set by this factory.
    CalculationPresenter instance = new CalculationPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider's get() runs once per presenter, and its result is stored as is, with no null
    // check. A provider that throws stops the build before the remaining fields are set.
    CalculationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CalculationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CalculationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CalculationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * A static alternative to the constructor with the same argument order. The providers are kept
   * but not called here.
   */
  public static CalculationPresenter_Factory create(
      Provider<CalculationContract.Model> modelProvider,
      Provider<CalculationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new CalculationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Runs only the constructor and leaves the four injected fields as the constructor leaves them.
   * A caller using this method must set them itself, for example with the
   * CalculationPresenter_MembersInjector setters.
   */
  public static CalculationPresenter newCalculationPresenter(CalculationContract.Model model, CalculationContract.View rootView) {
    return new CalculationPresenter(model, rootView);
  }
}
