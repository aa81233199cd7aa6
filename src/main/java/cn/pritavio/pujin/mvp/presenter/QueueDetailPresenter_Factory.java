/*
 * Creates QueueDetailPresenter objects for Dagger in two steps. First, get() passes the model and
 * view from their providers to the constructor. Then it pulls the error handler, app manager,
 * image loader and Application from four more providers and writes them onto the new object
 * through the static setters of QueueDetailPresenter_MembersInjector.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.QueueDetailContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QueueDetailPresenter_Factory implements Factory<QueueDetailPresenter> {
  private final Provider<QueueDetailContract.Model> modelProvider;

  private final Provider<QueueDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the six providers; no dependency is fetched until get() runs.
   */
  public QueueDetailPresenter_Factory(
      Provider<QueueDetailContract.Model> modelProvider,
      Provider<QueueDetailContract.View> rootViewProvider,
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
  public QueueDetailPresenter get() {
    // Each get() call asks every provider once and returns a new presenter, so the four fields
    // below are set on that instance only after its constructor has returned.
    QueueDetailPresenter instance = new QueueDetailPresenter(modelProvider.get(), rootViewProvider.get());
    QueueDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QueueDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    QueueDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    QueueDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static QueueDetailPresenter_Factory create(
      Provider<QueueDetailContract.Model> modelProvider,
      Provider<QueueDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new QueueDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and leaves the four injected fields unset. A caller on this path has
   * to assign them itself, for example with the injector's static methods, before they are used.
   */
  public static QueueDetailPresenter newQueueDetailPresenter(QueueDetailContract.Model model, QueueDetailContract.View rootView) {
    return new QueueDetailPresenter(model, rootView);
  }
}
