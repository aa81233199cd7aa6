/*
 * Produces PayBackPlanPresenter objects. get() passes a model and a view to the constructor and
 * then assigns four fields through PayBackPlanPresenter_MembersInjector's static setters. Here the
 * application field is set before the image loader, unlike the other presenter factories. The same
 * order runs through the fields, constructor, create and get(). Each get() call yields a new
 * presenter built from fresh provider queries.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.PayBackPlanContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds PayBackPlanPresenter through its constructor, then fills the injected fields.
 */
public final class PayBackPlanPresenter_Factory implements Factory<PayBackPlanPresenter> {
  private final Provider<PayBackPlanContract.Model> modelProvider;

  private final Provider<PayBackPlanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * The application provider comes before the image loader provider. The distinct type arguments
   * mean a caller using the other factories' order gets a compile error, not mismatched values.
   */
  public PayBackPlanPresenter_Factory(
      Provider<PayBackPlanContract.Model> modelProvider,
      Provider<PayBackPlanContract.View> rootViewProvider,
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
  public PayBackPlanPresenter get() {
    // The constructor sees all four injected fields as null, because they are assigned only after
    // it returns.
    PayBackPlanPresenter instance = new PayBackPlanPresenter(modelProvider.get(), rootViewProvider.get());
    PayBackPlanPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PayBackPlanPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Application is assigned before image loader, matching
    // PayBackPlanPresenter_MembersInjector.injectMembers. Keeping the two paths in step gives both
    // the same provider call order.
    PayBackPlanPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PayBackPlanPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Takes its providers in the constructor's order, with application before image loader, and
   * simply forwards them.
   */
  public static PayBackPlanPresenter_Factory create(
      Provider<PayBackPlanContract.Model> modelProvider,
      Provider<PayBackPlanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new PayBackPlanPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Leaves the four injected fields unset. The caller must assign them, for example through
   * PayBackPlanPresenter_MembersInjector, before use.
   */
  public static PayBackPlanPresenter newPayBackPlanPresenter(PayBackPlanContract.Model model, PayBackPlanContract.View rootView) {
    return new PayBackPlanPresenter(model, rootView);
  }
}
