/*
 * Builds a QuerySchedulePresenter on each get() by passing the model and view providers' values to
 * its constructor and then filling four fields. The field step reuses the static setters of
 * QuerySchedulePresenter_MembersInjector, which write the error handler, app manager, application
 * and image loader. This factory stores no presenter, so instance reuse is decided by whatever
 * scoping wraps it, not here. newQuerySchedulePresenter gives the constructor alone and leaves
 * those four fields null.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.QueryScheduleContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds QuerySchedulePresenter through its constructor, then fills the injected fields.
 */
public final class QuerySchedulePresenter_Factory implements Factory<QuerySchedulePresenter> {
  /**
   * The model and view providers are the constructor inputs; the four providers below feed field
   * injection once the object exists.
   */
  private final Provider<QueryScheduleContract.Model> modelProvider;

  private final Provider<QueryScheduleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public QuerySchedulePresenter_Factory(
      Provider<QueryScheduleContract.Model> modelProvider,
      Provider<QueryScheduleContract.View> rootViewProvider,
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
  public QuerySchedulePresenter get() {
    // Construction comes first because the static setters write into the new object; model is
    // fetched before view, matching the argument order.
    QuerySchedulePresenter instance = new QuerySchedulePresenter(modelProvider.get(), rootViewProvider.get());
    // Four fields set one after another; if a provider throws, get() fails with the earlier fields
    // already written on an instance that is never returned.
    QuerySchedulePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QuerySchedulePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    QuerySchedulePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QuerySchedulePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Static wrapper that passes the six providers, unchanged and in order, to the constructor.
   */
  public static QuerySchedulePresenter_Factory create(
      Provider<QueryScheduleContract.Model> modelProvider,
      Provider<QueryScheduleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new QuerySchedulePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Skips every provider, so the error handler, app manager, application and image loader fields
   * remain null until set through the injector's setters.
   */
  public static QuerySchedulePresenter newQuerySchedulePresenter(QueryScheduleContract.Model model, QueryScheduleContract.View rootView) {
    return new QuerySchedulePresenter(model, rootView);
  }
}
