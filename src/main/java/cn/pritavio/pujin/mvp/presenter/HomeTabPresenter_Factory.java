/*
 * Builds HomeTabPresenter instances for Dagger from six providers, one for each constructor
 * argument. create and the constructor only store the providers. Nothing is resolved until get,
 * which asks each provider once and calls the presenter constructor with the results.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.HomeTabContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new presenter; this class keeps no presenter instance of its own.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeTabPresenter_Factory implements Factory<HomeTabPresenter> {
  // The six provider fields match the presenter constructor's parameters one for one.
  private final Provider<HomeTabContract.Model> modelProvider;

  private final Provider<HomeTabContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeTabPresenter_Factory(
      Provider<HomeTabContract.Model> modelProvider,
      Provider<HomeTabContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Arguments are read in the constructor's order: model, view, handler, application, imageLoader,
  // appManager. All six types differ, so a reordering on either side fails at build time rather
  // than at run time.
  @Override
  public HomeTabPresenter get() {
    return new HomeTabPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  // Static entry point that does the same as the constructor.
  public static HomeTabPresenter_Factory create(
      Provider<HomeTabContract.Model> modelProvider,
      Provider<HomeTabContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeTabPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
