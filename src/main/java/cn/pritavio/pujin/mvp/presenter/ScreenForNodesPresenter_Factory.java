/*
 * Produces ScreenForNodesPresenter objects for Dagger. The model and view providers feed the
 * constructor. The remaining four providers supply the error handler, app manager, image loader
 * and Application, which get() writes onto the new instance through
 * ScreenForNodesPresenter_MembersInjector's static setters. Construction therefore always comes
 * before field assignment.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.ScreenForNodesContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScreenForNodesPresenter_Factory implements Factory<ScreenForNodesPresenter> {
  private final Provider<ScreenForNodesContract.Model> modelProvider;

  private final Provider<ScreenForNodesContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the six providers; nothing is requested from them until get().
   */
  public ScreenForNodesPresenter_Factory(
      Provider<ScreenForNodesContract.Model> modelProvider,
      Provider<ScreenForNodesContract.View> rootViewProvider,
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
  public ScreenForNodesPresenter get() {
    // Every get() asks each provider once and returns a new presenter. The four fields below are
    // only filled after the constructor has returned.
    ScreenForNodesPresenter instance = new ScreenForNodesPresenter(modelProvider.get(), rootViewProvider.get());
    ScreenForNodesPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ScreenForNodesPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ScreenForNodesPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ScreenForNodesPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor with the same parameter order.
   */
  public static ScreenForNodesPresenter_Factory create(
      Provider<ScreenForNodesContract.Model> modelProvider,
      Provider<ScreenForNodesContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new ScreenForNodesPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor. The four field-injected members stay unset unless the caller
   * assigns them, for example with the injector's static methods.
   */
  public static ScreenForNodesPresenter newScreenForNodesPresenter(ScreenForNodesContract.Model model, ScreenForNodesContract.View rootView) {
    return new ScreenForNodesPresenter(model, rootView);
  }
}
