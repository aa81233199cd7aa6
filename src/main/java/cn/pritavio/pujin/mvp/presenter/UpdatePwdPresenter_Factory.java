/*
 * Supplies UpdatePwdPresenter instances to Dagger. A model and a view from their providers feed
 * the presenter's two-argument constructor; four further providers supply the error handler, app
 * manager, image loader and application, written in that order through the members injector's
 * static setters. Every get call yields a new presenter. The static create and
 * newUpdatePwdPresenter methods build the factory or a presenter that skips field injection.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.UpdatePwdContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds UpdatePwdPresenter through its constructor, then fills the injected fields.
 */
public final class UpdatePwdPresenter_Factory implements Factory<UpdatePwdPresenter> {
  /**
   * Providers are stored instead of values, so each get call takes whatever they return at that
   * moment.
   */
  private final Provider<UpdatePwdContract.Model> modelProvider;

  private final Provider<UpdatePwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdatePwdPresenter_Factory(
      Provider<UpdatePwdContract.Model> modelProvider,
      Provider<UpdatePwdContract.View> rootViewProvider,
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
  public UpdatePwdPresenter get() {
    // The model provider is called before the view provider; if either throws, get stops before a
    // presenter exists and the four field providers are never asked.
    UpdatePwdPresenter instance = new UpdatePwdPresenter(modelProvider.get(), rootViewProvider.get());
    // These fields are written only after the constructor returns, so they are unset while it
    // runs; two get calls give two presenters with separate values.
    UpdatePwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UpdatePwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    UpdatePwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UpdatePwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpdatePwdPresenter_Factory create(
      Provider<UpdatePwdContract.Model> modelProvider,
      Provider<UpdatePwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdatePwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter without field injection, leaving its four injected fields null until
   * something assigns them.
   */
  public static UpdatePwdPresenter newUpdatePwdPresenter(UpdatePwdContract.Model model, UpdatePwdContract.View rootView) {
    return new UpdatePwdPresenter(model, rootView);
  }
}
