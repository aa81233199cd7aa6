/*
 * Creates AddTrenantInfoPresenter objects in two stages. get() passes a model and a view from
 * their Providers to the constructor, then sets the error handler, application, image loader and
 * app manager fields through the static setters of AddTrenantInfoPresenter_MembersInjector. Every
 * get() builds a new presenter and calls every Provider again. create is a static shortcut to the
 * constructor, and newAddTrenantInfoPresenter builds a presenter without the field step.
 */
package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.AddTrenantInfoContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddTrenantInfoPresenter_Factory implements Factory<AddTrenantInfoPresenter> {
  private final Provider<AddTrenantInfoContract.Model> modelProvider;

  private final Provider<AddTrenantInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddTrenantInfoPresenter_Factory(
      Provider<AddTrenantInfoContract.Model> modelProvider,
      Provider<AddTrenantInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The constructor runs before the four setters, so code inside the presenter's constructor sees
   * those fields still unset. If any Provider throws, the half-filled instance is dropped and
   * never returned.
   */
  @Override
  public AddTrenantInfoPresenter get() {
    AddTrenantInfoPresenter instance = new AddTrenantInfoPresenter(modelProvider.get(), rootViewProvider.get());
    AddTrenantInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddTrenantInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddTrenantInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddTrenantInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the six Providers without checking them, so a null Provider only shows up as a
   * NullPointerException when get() first runs.
   */
  public static AddTrenantInfoPresenter_Factory create(
      Provider<AddTrenantInfoContract.Model> modelProvider,
      Provider<AddTrenantInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddTrenantInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication, mImageLoader and mAppManager unset. A caller that needs
   * them must assign them, for example with the injector's static setters.
   */
  public static AddTrenantInfoPresenter newAddTrenantInfoPresenter(AddTrenantInfoContract.Model model, AddTrenantInfoContract.View rootView) {
    return new AddTrenantInfoPresenter(model, rootView);
  }
}
