/*
 * Produces a QueryUserResultForProgressPresenter on every get() call from six providers. The model
 * and view values go to the constructor; the remaining four go through the static setters of
 * QueryUserResultForProgressPresenter_MembersInjector, filling the error handler, app manager,
 * application and image loader fields. No instance is kept here, so reuse across callers is
 * decided by the scoping that wraps this factory. newQueryUserResultForProgressPresenter builds
 * the presenter without field injection, leaving those four fields null.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.QueryUserResultForProgressContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds QueryUserResultForProgressPresenter through its constructor, then fills the injected fields.
 */
public final class QueryUserResultForProgressPresenter_Factory implements Factory<QueryUserResultForProgressPresenter> {
  /**
   * Model and view providers serve the constructor; the four providers after them serve field
   * injection after the object is built.
   */
  private final Provider<QueryUserResultForProgressContract.Model> modelProvider;

  private final Provider<QueryUserResultForProgressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public QueryUserResultForProgressPresenter_Factory(
      Provider<QueryUserResultForProgressContract.Model> modelProvider,
      Provider<QueryUserResultForProgressContract.View> rootViewProvider,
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
  public QueryUserResultForProgressPresenter get() {
    // The constructor must run before the setters, which write into the new object; model is
    // requested before view, in argument order.
    QueryUserResultForProgressPresenter instance = new QueryUserResultForProgressPresenter(modelProvider.get(), rootViewProvider.get());
    // Assigned in the order error handler, app manager, application, image loader; if any provider
    // throws, get() fails and the partly filled instance is never returned.
    QueryUserResultForProgressPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QueryUserResultForProgressPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    QueryUserResultForProgressPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QueryUserResultForProgressPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Static wrapper that hands the six providers, in the same order, to the constructor.
   */
  public static QueryUserResultForProgressPresenter_Factory create(
      Provider<QueryUserResultForProgressContract.Model> modelProvider,
      Provider<QueryUserResultForProgressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new QueryUserResultForProgressPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Uses the given model and view directly, consulting no provider; the error handler, app
   * manager, application and image loader fields remain null unless set afterwards through the
   * injector's setters.
   */
  public static QueryUserResultForProgressPresenter newQueryUserResultForProgressPresenter(QueryUserResultForProgressContract.Model model, QueryUserResultForProgressContract.View rootView) {
    return new QueryUserResultForProgressPresenter(model, rootView);
  }
}
