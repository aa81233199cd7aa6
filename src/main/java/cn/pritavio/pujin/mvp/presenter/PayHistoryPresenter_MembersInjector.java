/*
 * Writes four dependencies into the fields of a PayHistoryPresenter that already exists: an
 * RxErrorHandler, an AppManager, the Application and an ImageLoader. Each instance keeps one
 * Provider per field, and injectMembers asks every provider for a value and passes it to the
 * matching static setter. The setters are public and static so a Dagger factory can fill the
 * fields straight after running the presenter's constructor, without building an injector object.
 * Nothing here is cached, so each injectMembers call may hand out fresh values, depending on how
 * the providers were bound.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayHistoryPresenter_MembersInjector implements MembersInjector<PayHistoryPresenter> {
  /**
   * Each provider is only read inside injectMembers, never in the constructor, so binding
   * resolution waits until a presenter is actually injected.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public PayHistoryPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Static entry point that only wraps the constructor, letting a Dagger component build the
   * injector with the same four providers in the same order.
   */
  public static MembersInjector<PayHistoryPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new PayHistoryPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(PayHistoryPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Each setter assigns the field directly, so the presenter's fields must not be private and the
   * presenter must sit in this package.
   */
  public static void injectMErrorHandler(PayHistoryPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(PayHistoryPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(PayHistoryPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PayHistoryPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
