/*
 * Builds ScreenComplementsPresenter objects by first calling its two-argument constructor with the
 * model and view taken from their providers. It then sets four more fields (error handler, app
 * manager, image loader, Application) through ScreenComplementsPresenter_MembersInjector's static
 * setters. The constructor cannot read those four fields, because they are assigned only once it
 * has finished.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.ScreenComplementsContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScreenComplementsPresenter_Factory implements Factory<ScreenComplementsPresenter> {
  private final Provider<ScreenComplementsContract.Model> modelProvider;

  private final Provider<ScreenComplementsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Holds the providers without calling them; building this factory creates none of the
   * dependencies.
   */
  public ScreenComplementsPresenter_Factory(
      Provider<ScreenComplementsContract.Model> modelProvider,
      Provider<ScreenComplementsContract.View> rootViewProvider,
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
  public ScreenComplementsPresenter get() {
    // One call per provider per get(), and a fresh presenter each time. Whether the model or view
    // object itself is shared across calls depends on what the providers return.
    ScreenComplementsPresenter instance = new ScreenComplementsPresenter(modelProvider.get(), rootViewProvider.get());
    ScreenComplementsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ScreenComplementsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ScreenComplementsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ScreenComplementsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with these providers in this order.
   */
  public static ScreenComplementsPresenter_Factory create(
      Provider<ScreenComplementsContract.Model> modelProvider,
      Provider<ScreenComplementsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenComplementsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the error handler, app manager, image loader and Application fields are not
   * set here. Code using this method must set them before the presenter relies on them.
   */
  public static ScreenComplementsPresenter newScreenComplementsPresenter(ScreenComplementsContract.Model model, ScreenComplementsContract.View rootView) {
    return new ScreenComplementsPresenter(model, rootView);
  }
}
