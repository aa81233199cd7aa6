/*
 * Creates UpLoadProductInfoPresenter objects for Dagger. get asks the model and view providers
 * first, passes both to the presenter's constructor, then fills the error handler, app manager,
 * image loader and application through the members injector's static setters. Field injection has
 * to wait for an existing object, so the constructor never sees those four fields set. create
 * builds the factory from six providers, and newUpLoadProductInfoPresenter makes a presenter with
 * constructor arguments only.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.UpLoadProductInfoContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpLoadProductInfoPresenter_Factory implements Factory<UpLoadProductInfoPresenter> {
  /**
   * Holding providers rather than values means each get call takes the values they supply at that
   * time.
   */
  private final Provider<UpLoadProductInfoContract.Model> modelProvider;

  private final Provider<UpLoadProductInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public UpLoadProductInfoPresenter_Factory(
      Provider<UpLoadProductInfoContract.Model> modelProvider,
      Provider<UpLoadProductInfoContract.View> rootViewProvider,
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
  public UpLoadProductInfoPresenter get() {
    // The model provider runs before the view provider; an exception from either ends get before a
    // presenter exists, and the field providers stay unused.
    UpLoadProductInfoPresenter instance = new UpLoadProductInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // Setters run only after the constructor returns, in a fixed order, and each get yields a
    // separate presenter with its own injected values.
    UpLoadProductInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UpLoadProductInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    UpLoadProductInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UpLoadProductInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpLoadProductInfoPresenter_Factory create(
      Provider<UpLoadProductInfoContract.Model> modelProvider,
      Provider<UpLoadProductInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new UpLoadProductInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Returns a presenter built from model and view only; its four field-injected members remain
   * null.
   */
  public static UpLoadProductInfoPresenter newUpLoadProductInfoPresenter(UpLoadProductInfoContract.Model model, UpLoadProductInfoContract.View rootView) {
    return new UpLoadProductInfoPresenter(model, rootView);
  }
}
