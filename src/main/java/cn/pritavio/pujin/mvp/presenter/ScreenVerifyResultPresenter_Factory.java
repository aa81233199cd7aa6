/*
 * Creates ScreenVerifyResultPresenter objects for Dagger. get obtains the model and view, calls
 * the injecting constructor with them, and then sets the error handler, app manager, image loader
 * and application through the members injector's static methods. Because field injection follows
 * construction, none of those four fields can be read inside the constructor. create wraps six
 * providers in a factory, and newScreenVerifyResultPresenter builds a presenter with only its
 * constructor arguments.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.ScreenVerifyResultContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScreenVerifyResultPresenter_Factory implements Factory<ScreenVerifyResultPresenter> {
  /**
   * Each field keeps a provider, not a value, so every get call requests fresh results from all
   * six providers.
   */
  private final Provider<ScreenVerifyResultContract.Model> modelProvider;

  private final Provider<ScreenVerifyResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public ScreenVerifyResultPresenter_Factory(
      Provider<ScreenVerifyResultContract.Model> modelProvider,
      Provider<ScreenVerifyResultContract.View> rootViewProvider,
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
  public ScreenVerifyResultPresenter get() {
    // The model provider is called before the view provider; if either throws, get fails before a
    // presenter is built and no field provider is asked.
    ScreenVerifyResultPresenter instance = new ScreenVerifyResultPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter gets the value its provider returns at this moment, so a second get call
    // produces a distinct presenter with its own fields.
    ScreenVerifyResultPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ScreenVerifyResultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ScreenVerifyResultPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ScreenVerifyResultPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScreenVerifyResultPresenter_Factory create(
      Provider<ScreenVerifyResultContract.Model> modelProvider,
      Provider<ScreenVerifyResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenVerifyResultPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Returns a presenter whose four field-injected members remain null, since no setter is called
   * here.
   */
  public static ScreenVerifyResultPresenter newScreenVerifyResultPresenter(ScreenVerifyResultContract.Model model, ScreenVerifyResultContract.View rootView) {
    return new ScreenVerifyResultPresenter(model, rootView);
  }
}
