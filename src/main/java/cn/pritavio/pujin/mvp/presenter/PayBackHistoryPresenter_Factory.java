/*
 * Creates PayBackHistoryPresenter objects. get() takes a model and a view from their providers for
 * the constructor. It then hands the error handler, app manager, image loader and application
 * values to PayBackHistoryPresenter_MembersInjector's static setters. Every get() call returns a
 * new presenter and queries all six providers. newPayBackHistoryPresenter performs only the
 * constructor step, and the caller must supply the field values.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.PayBackHistoryContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds PayBackHistoryPresenter through its constructor, then fills the injected fields.
 */
public final class PayBackHistoryPresenter_Factory implements Factory<PayBackHistoryPresenter> {
  /**
   * Provider for the constructor's model argument. Like the other providers, it is not read before
   * get() is called.
   */
  private final Provider<PayBackHistoryContract.Model> modelProvider;

  private final Provider<PayBackHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public PayBackHistoryPresenter_Factory(
      Provider<PayBackHistoryContract.Model> modelProvider,
      Provider<PayBackHistoryContract.View> rootViewProvider,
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
  public PayBackHistoryPresenter get() {
    // Construction comes first because the four fields can only be written on an object that
    // exists. Until the setters run, those fields are null.
    PayBackHistoryPresenter instance = new PayBackHistoryPresenter(modelProvider.get(), rootViewProvider.get());
    // Routing through the injector's static setters keeps the field writes identical to those of
    // PayBackHistoryPresenter_MembersInjector.injectMembers, with the same order and targets.
    PayBackHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PayBackHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PayBackHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PayBackHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayBackHistoryPresenter_Factory create(
      Provider<PayBackHistoryContract.Model> modelProvider,
      Provider<PayBackHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new PayBackHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Returns a presenter whose error handler, app manager, image loader and application fields are
   * still unset. They must be filled before the presenter uses them.
   */
  public static PayBackHistoryPresenter newPayBackHistoryPresenter(PayBackHistoryContract.Model model, PayBackHistoryContract.View rootView) {
    return new PayBackHistoryPresenter(model, rootView);
  }
}
