/*
 * Produces PayBackDetailPresenter objects for the dependency graph. get() pulls a model and a view
 * to call the constructor, then passes four more provider values to
 * PayBackDetailPresenter_MembersInjector's static setters. create offers the same construction as
 * the constructor. newPayBackDetailPresenter builds a presenter without touching the four injected
 * fields. Each get() call builds a separate presenter, and the factory keeps no state other than
 * its six providers.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.PayBackDetailContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds PayBackDetailPresenter through its constructor, then fills the injected fields.
 */
public final class PayBackDetailPresenter_Factory implements Factory<PayBackDetailPresenter> {
  /**
   * The first of six providers, each stored without checking. A null provider surfaces as a
   * NullPointerException on the first get().
   */
  private final Provider<PayBackDetailContract.Model> modelProvider;

  private final Provider<PayBackDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public PayBackDetailPresenter_Factory(
      Provider<PayBackDetailContract.Model> modelProvider,
      Provider<PayBackDetailContract.View> rootViewProvider,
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
  public PayBackDetailPresenter get() {
    // Between this line and the setters below, the presenter exists with its error handler, app
    // manager, image loader and application fields still null. Its constructor therefore cannot
    // rely on them.
    PayBackDetailPresenter instance = new PayBackDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in the order error handler, app manager, image loader, application. If any
    // provider throws, get() exits and the half-filled presenter is discarded.
    PayBackDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PayBackDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PayBackDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PayBackDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * The arguments must follow the constructor's order. Since each provider has a distinct type
   * argument, an accidental swap is rejected at compile time.
   */
  public static PayBackDetailPresenter_Factory create(
      Provider<PayBackDetailContract.Model> modelProvider,
      Provider<PayBackDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new PayBackDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * For callers that construct by hand. The four injected fields stay unset until something such
   * as PayBackDetailPresenter_MembersInjector fills them.
   */
  public static PayBackDetailPresenter newPayBackDetailPresenter(PayBackDetailContract.Model model, PayBackDetailContract.View rootView) {
    return new PayBackDetailPresenter(model, rootView);
  }
}
