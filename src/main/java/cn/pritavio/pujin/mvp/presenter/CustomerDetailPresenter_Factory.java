/*
 * Creates CustomerDetailPresenter objects by running its constructor with a model and view from
 * two providers. It then sets an error handler, app manager, application and image loader taken
 * from four more providers, using the static setters of CustomerDetailPresenter_MembersInjector.
 * The providers are held from construction and called only inside get(), so every get() repeats
 * all six lookups and returns a new presenter.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.CustomerDetailContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The parameter order for both the constructor and create is model, view, error handler, app
 * manager, application, image loader. Swapping the last two would not compile, because their
 * Provider types differ.
 */
public final class CustomerDetailPresenter_Factory implements Factory<CustomerDetailPresenter> {
  private final Provider<CustomerDetailContract.Model> modelProvider;

  private final Provider<CustomerDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Keeps the providers without calling them.
   */
  public CustomerDetailPresenter_Factory(
      Provider<CustomerDetailContract.Model> modelProvider,
      Provider<CustomerDetailContract.View> rootViewProvider,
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
  public CustomerDetailPresenter get() {
    // Field injection follows construction, so the presenter's constructor cannot depend on these
    // four fields being set by this factory.
    CustomerDetailPresenter instance = new CustomerDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Each value comes from one get() call and is assigned without a null check. A provider that
    // throws leaves the later fields unset and no presenter returned.
    CustomerDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CustomerDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CustomerDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CustomerDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static CustomerDetailPresenter_Factory create(
      Provider<CustomerDetailContract.Model> modelProvider,
      Provider<CustomerDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new CustomerDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Performs only the constructor step. The caller is responsible for the four injected fields,
   * for example through CustomerDetailPresenter_MembersInjector.
   */
  public static CustomerDetailPresenter newCustomerDetailPresenter(CustomerDetailContract.Model model, CustomerDetailContract.View rootView) {
    return new CustomerDetailPresenter(model, rootView);
  }
}
