/*
 * Yields HelpCenterPresenter objects by passing a model and view to the constructor, then setting
 * the error handler, app manager, image loader and application through
 * HelpCenterPresenter_MembersInjector. The six providers are stored when the factory is made and
 * only used inside get(), so each get() fetches fresh values and builds a new presenter. The
 * provider order puts the image loader before the application, as in CustomerPresenter_Factory.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.HelpCenterContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds HelpCenterPresenter through its constructor, then fills the injected fields.
 */
public final class HelpCenterPresenter_Factory implements Factory<HelpCenterPresenter> {
  private final Provider<HelpCenterContract.Model> modelProvider;

  private final Provider<HelpCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Expects model, view, error handler, app manager, image loader, application, in that order.
   * Nothing is resolved here.
   */
  public HelpCenterPresenter_Factory(
      Provider<HelpCenterContract.Model> modelProvider,
      Provider<HelpCenterContract.View> rootViewProvider,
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
  public HelpCenterPresenter get() {
    // Fields are injected only after this constructor call, so the constructor cannot count on
    // these four fields having been set by this factory.
    HelpCenterPresenter instance = new HelpCenterPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is asked once, and its value goes into the field without a null check. A
    // provider that throws aborts the build before the later fields are set.
    HelpCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HelpCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HelpCenterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HelpCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Calls the constructor with the providers in the same order.
   */
  public static HelpCenterPresenter_Factory create(
      Provider<HelpCenterContract.Model> modelProvider,
      Provider<HelpCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new HelpCenterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Constructs the presenter without setting the four injected fields. A caller must set them, for
   * example with HelpCenterPresenter_MembersInjector.
   */
  public static HelpCenterPresenter newHelpCenterPresenter(HelpCenterContract.Model model, HelpCenterContract.View rootView) {
    return new HelpCenterPresenter(model, rootView);
  }
}
