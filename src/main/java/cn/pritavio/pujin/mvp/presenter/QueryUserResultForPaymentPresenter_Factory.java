/*
 * Supplies a new QueryUserResultForPaymentPresenter on each get() call, using six providers. The
 * contract model and view go into the constructor; then the static setters of
 * QueryUserResultForPaymentPresenter_MembersInjector write the error handler, app manager,
 * application and image loader into the fields. This class keeps no created presenter, so whether
 * one instance is shared is up to the scoping around the factory.
 * newQueryUserResultForPaymentPresenter runs the constructor only and leaves those fields null.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.QueryUserResultForPaymentContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds QueryUserResultForPaymentPresenter through its constructor, then fills the injected fields.
 */
public final class QueryUserResultForPaymentPresenter_Factory implements Factory<QueryUserResultForPaymentPresenter> {
  /**
   * Two constructor providers (model and view) come first; the four after them are only used for
   * field injection once the presenter exists.
   */
  private final Provider<QueryUserResultForPaymentContract.Model> modelProvider;

  private final Provider<QueryUserResultForPaymentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public QueryUserResultForPaymentPresenter_Factory(
      Provider<QueryUserResultForPaymentContract.Model> modelProvider,
      Provider<QueryUserResultForPaymentContract.View> rootViewProvider,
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
  public QueryUserResultForPaymentPresenter get() {
    // Model and view are resolved in constructor argument order before any field, because the
    // setters need a constructed object to write to.
    QueryUserResultForPaymentPresenter instance = new QueryUserResultForPaymentPresenter(modelProvider.get(), rootViewProvider.get());
    // Field order is error handler, app manager, application, image loader; a throwing provider
    // aborts get() after the earlier fields are set, and the half-filled object is dropped.
    QueryUserResultForPaymentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QueryUserResultForPaymentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    QueryUserResultForPaymentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QueryUserResultForPaymentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards the six providers in the same order to the constructor, so a
   * Dagger component builds the factory with one call.
   */
  public static QueryUserResultForPaymentPresenter_Factory create(
      Provider<QueryUserResultForPaymentContract.Model> modelProvider,
      Provider<QueryUserResultForPaymentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new QueryUserResultForPaymentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Takes an already resolved model and view, so no provider is consulted and the four injected
   * fields are not filled; callers must set them with the injector's setters if needed.
   */
  public static QueryUserResultForPaymentPresenter newQueryUserResultForPaymentPresenter(QueryUserResultForPaymentContract.Model model, QueryUserResultForPaymentContract.View rootView) {
    return new QueryUserResultForPaymentPresenter(model, rootView);
  }
}
