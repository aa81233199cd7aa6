package cn.pritavio.pujin.mvp.presenter;

import android.app.Application;

import cn.pritavio.pujin.mvp.contract.WorkingSpaceContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds WorkingSpacePresenter through its constructor, then fills the injected fields.
 */
public final class WorkingSpacePresenter_Factory implements Factory<WorkingSpacePresenter> {
  private final Provider<WorkingSpaceContract.Model> modelProvider;

  private final Provider<WorkingSpaceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkingSpacePresenter_Factory(
      Provider<WorkingSpaceContract.Model> modelProvider,
      Provider<WorkingSpaceContract.View> rootViewProvider,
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
  public WorkingSpacePresenter get() {
    WorkingSpacePresenter instance = new WorkingSpacePresenter(modelProvider.get(), rootViewProvider.get());
    WorkingSpacePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkingSpacePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WorkingSpacePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WorkingSpacePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkingSpacePresenter_Factory create(
      Provider<WorkingSpaceContract.Model> modelProvider,
      Provider<WorkingSpaceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkingSpacePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  public static WorkingSpacePresenter newWorkingSpacePresenter(WorkingSpaceContract.Model model, WorkingSpaceContract.View rootView) {
    return new WorkingSpacePresenter(model, rootView);
  }
}
