/*
 * Dagger Factory that stores six Providers and turns them into a new AboutUsPresenter on every
 * get(); it keeps no instance, so two calls return two presenters. create only stores the
 * Providers and resolves nothing, while newAboutUsPresenter builds a presenter with none of the
 * four framework fields set.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.AboutUsContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AboutUsPresenter through its constructor, then fills the injected fields.
 */
public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  /**
   * Model and view go to the constructor; the other four Providers feed fields.
   */
  private final Provider<AboutUsContract.Model> modelProvider;

  private final Provider<AboutUsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutUsPresenter_Factory(
      Provider<AboutUsContract.Model> modelProvider,
      Provider<AboutUsContract.View> rootViewProvider,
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
  public AboutUsPresenter get() {
    // The constructor runs before any field is injected, so mErrorHandler, mAppManager,
    // mImageLoader and mApplication are still null inside it and can only be used afterwards.
    AboutUsPresenter instance = new AboutUsPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's static setters, so the four fields are filled exactly as
    // AboutUsPresenter_MembersInjector.injectMembers fills them, in the same order.
    AboutUsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AboutUsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AboutUsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AboutUsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Nothing is resolved here; the Providers are first asked in get().
   */
  public static AboutUsPresenter_Factory create(
      Provider<AboutUsContract.Model> modelProvider,
      Provider<AboutUsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new AboutUsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Skips field injection: the four framework fields stay null unless
   * AboutUsPresenter_MembersInjector is run on the result.
   */
  public static AboutUsPresenter newAboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView) {
    return new AboutUsPresenter(model, rootView);
  }
}
