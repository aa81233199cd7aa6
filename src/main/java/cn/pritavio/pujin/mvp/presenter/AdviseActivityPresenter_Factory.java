/*
 * Produces AdviseActivityPresenter objects. Each get() reads the model and view Providers for the
 * constructor, then reads the error handler, application, image loader and app manager Providers
 * and hands each value to a static setter in AdviseActivityPresenter_MembersInjector. The six
 * Providers are kept in final fields from construction, and create only wraps the constructor.
 * newAdviseActivityPresenter offers the constructor alone, skipping the four field writes.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.AdviseActivityContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AdviseActivityPresenter through its constructor, then fills the injected fields.
 */
public final class AdviseActivityPresenter_Factory implements Factory<AdviseActivityPresenter> {
  private final Provider<AdviseActivityContract.Model> modelProvider;

  private final Provider<AdviseActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * No Provider is checked here; a null one fails with a NullPointerException only when get()
   * calls it.
   */
  public AdviseActivityPresenter_Factory(
      Provider<AdviseActivityContract.Model> modelProvider,
      Provider<AdviseActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AdviseActivityPresenter get() {
    // The constructor runs first, so the presenter's own constructor can't rely on the four
    // injected fields. They are written only after it returns, and if a Provider throws before
    // then the instance is lost.
    AdviseActivityPresenter instance = new AdviseActivityPresenter(modelProvider.get(), rootViewProvider.get());
    AdviseActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AdviseActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AdviseActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AdviseActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AdviseActivityPresenter_Factory create(
      Provider<AdviseActivityContract.Model> modelProvider,
      Provider<AdviseActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AdviseActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter's injected fields stay at their defaults until someone calls the
   * injector's setters or injectMembers.
   */
  public static AdviseActivityPresenter newAdviseActivityPresenter(AdviseActivityContract.Model model, AdviseActivityContract.View rootView) {
    return new AdviseActivityPresenter(model, rootView);
  }
}
