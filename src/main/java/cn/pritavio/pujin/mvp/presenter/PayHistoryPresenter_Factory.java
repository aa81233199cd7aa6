/*
 * Builds PayHistoryPresenter objects from a PayHistotyContract model and view plus four injected
 * fields. get() constructs the presenter and then calls PayHistoryPresenter_MembersInjector's
 * static setters in the order error handler, app manager, application, image loader. create
 * mirrors the constructor. newPayHistoryPresenter returns a presenter with those four fields left
 * unset. Each get() call produces a new presenter and queries all six providers once.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.PayHistotyContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds PayHistoryPresenter through its constructor, then fills the injected fields.
 */
public final class PayHistoryPresenter_Factory implements Factory<PayHistoryPresenter> {
  /**
   * The model type is PayHistotyContract.Model. Like the other providers, it is stored unchecked
   * and read only in get().
   */
  private final Provider<PayHistotyContract.Model> modelProvider;

  private final Provider<PayHistotyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Application precedes image loader in this parameter list, and the distinct generic types stop
   * the two from being swapped by mistake.
   */
  public PayHistoryPresenter_Factory(
      Provider<PayHistotyContract.Model> modelProvider,
      Provider<PayHistotyContract.View> rootViewProvider,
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
  public PayHistoryPresenter get() {
    // Construction happens first, so the constructor cannot read the four injected fields; they
    // are still null at that point.
    PayHistoryPresenter instance = new PayHistoryPresenter(modelProvider.get(), rootViewProvider.get());
    PayHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PayHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Application is set before image loader. Any exception from a provider ends get() before a
    // presenter is returned.
    PayHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PayHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static PayHistoryPresenter_Factory create(
      Provider<PayHistotyContract.Model> modelProvider,
      Provider<PayHistotyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new PayHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * The caller receives a presenter whose error handler, app manager, application and image loader
   * fields are unset. They must be assigned before the presenter relies on them.
   */
  public static PayHistoryPresenter newPayHistoryPresenter(PayHistotyContract.Model model, PayHistotyContract.View rootView) {
    return new PayHistoryPresenter(model, rootView);
  }
}
