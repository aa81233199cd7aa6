/*
 * Every get() call produces a new QueryProcessRecordPresenter from six providers: two for the
 * constructor arguments (contract model and view) and four for fields. Once the constructor has
 * run, the static setters of QueryProcessRecordPresenter_MembersInjector write the error handler,
 * app manager, application and image loader into the new object. No presenter is stored here;
 * whether callers share one instance depends on the scoping around this factory.
 * newQueryProcessRecordPresenter offers the constructor alone, with the injected fields left null.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.QueryProcessRecordContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds QueryProcessRecordPresenter through its constructor, then fills the injected fields.
 */
public final class QueryProcessRecordPresenter_Factory implements Factory<QueryProcessRecordPresenter> {
  /**
   * Only the model and view providers reach the constructor; the other four are read after
   * construction for field injection.
   */
  private final Provider<QueryProcessRecordContract.Model> modelProvider;

  private final Provider<QueryProcessRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public QueryProcessRecordPresenter_Factory(
      Provider<QueryProcessRecordContract.Model> modelProvider,
      Provider<QueryProcessRecordContract.View> rootViewProvider,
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
  public QueryProcessRecordPresenter get() {
    // Model is requested before view, in constructor argument order; both must be resolved before
    // any field is set because the setters need the finished object.
    QueryProcessRecordPresenter instance = new QueryProcessRecordPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the order error handler, app manager, application, image loader; if a
    // provider throws, the earlier fields stay set and no presenter is returned.
    QueryProcessRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QueryProcessRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    QueryProcessRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QueryProcessRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Static entry point that just forwards the six providers, in the same order, to the
   * constructor.
   */
  public static QueryProcessRecordPresenter_Factory create(
      Provider<QueryProcessRecordContract.Model> modelProvider,
      Provider<QueryProcessRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new QueryProcessRecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  public static QueryProcessRecordPresenter newQueryProcessRecordPresenter(QueryProcessRecordContract.Model model, QueryProcessRecordContract.View rootView) {
    return new QueryProcessRecordPresenter(model, rootView);
  }
}
