/*
 * Creates a ProductSelectePresenter each time get() is called, combining constructor injection and
 * field injection. The model and view providers feed the presenter's constructor; the other four
 * providers feed the static setters in ProductSelectePresenter_MembersInjector, which fill the
 * error handler, app manager, application and image loader fields. The factory keeps no presenter
 * of its own, so any reuse of an instance comes from whatever scoping wraps this factory.
 * newProductSelectePresenter runs only the constructor and leaves the four injected fields unset.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.ProductSelecteContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductSelectePresenter_Factory implements Factory<ProductSelectePresenter> {
  /**
   * The first two providers are consumed by the constructor; the remaining four are consumed after
   * construction through the members injector's setters.
   */
  private final Provider<ProductSelecteContract.Model> modelProvider;

  private final Provider<ProductSelecteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public ProductSelectePresenter_Factory(
      Provider<ProductSelecteContract.Model> modelProvider,
      Provider<ProductSelecteContract.View> rootViewProvider,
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
  public ProductSelectePresenter get() {
    // The constructor has to run first because the field setters need an existing object to write
    // into; the model is fetched before the view, matching argument order.
    ProductSelectePresenter instance = new ProductSelectePresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's static setters rather than an injector object, so no extra allocation is
    // needed for each presenter built.
    ProductSelectePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProductSelectePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ProductSelectePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProductSelectePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor with the same six providers in the same order, giving a
   * Dagger component one call to build the factory.
   */
  public static ProductSelectePresenter_Factory create(
      Provider<ProductSelecteContract.Model> modelProvider,
      Provider<ProductSelecteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ProductSelectePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Builds the presenter from a ready model and view without touching the providers; the error
   * handler, app manager, application and image loader fields stay null unless set afterwards
   * through the injector's setters.
   */
  public static ProductSelectePresenter newProductSelectePresenter(ProductSelecteContract.Model model, ProductSelecteContract.View rootView) {
    return new ProductSelectePresenter(model, rootView);
  }
}
