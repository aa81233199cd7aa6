/*
 * Assembles the dependencies that WorkingSpaceFragment needs and injects them into it. A Builder
 * collects a WorkingSpaceModule and an AppComponent, and build() refuses to proceed until both are
 * present. initialize then creates providers so that each exists before anything that consumes it:
 * AppComponent adapters, the WorkingSpaceModel, the module's model and view bindings, and finally
 * the presenter. The presenter provider is handed to the fragment's members injector, which
 * inject() calls. Memoization means one presenter and one model per component instance, shared by
 * every fragment injected through it.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.WorkingSpaceModule;
import cn.pritavio.pujin.di.module.WorkingSpaceModule_ProvideWorkingSpaceModelFactory;
import cn.pritavio.pujin.di.module.WorkingSpaceModule_ProvideWorkingSpaceViewFactory;
import cn.pritavio.pujin.mvp.contract.WorkingSpaceContract;
import cn.pritavio.pujin.mvp.model.WorkingSpaceModel;
import cn.pritavio.pujin.mvp.model.WorkingSpaceModel_Factory;
import cn.pritavio.pujin.mvp.presenter.WorkingSpacePresenter;
import cn.pritavio.pujin.mvp.presenter.WorkingSpacePresenter_Factory;
import cn.pritavio.pujin.mvp.ui.fragment.WorkingSpaceFragment;
import cn.pritavio.pujin.mvp.ui.fragment.WorkingSpaceFragment_MembersInjector;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the WorkingSpaceFragment screen: the model, the module bindings and the presenter are kept once
 * per component (activity scope); the rest comes from AppComponent.
 */
public final class DaggerWorkingSpaceComponent implements WorkingSpaceComponent {
  /**
   * Thin adapter onto AppComponent with no caching of its own, so every get() asks AppComponent
   * again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Memoized, so the WorkingSpaceModel is constructed on the first get() and reused after that.
   */
  private Provider<WorkingSpaceModel> workingSpaceModelProvider;

  /**
   * Contract-typed model binding from the module; it is memoized and reads from
   * workingSpaceModelProvider.
   */
  private Provider<WorkingSpaceContract.Model> provideWorkingSpaceModelProvider;

  private Provider<WorkingSpaceContract.View> provideWorkingSpaceViewProvider;

  /**
   * Memoized presenter provider; because it keeps one presenter, all inject() calls on this
   * component share it.
   */
  private Provider<WorkingSpacePresenter> workingSpacePresenterProvider;

  private MembersInjector<WorkingSpaceFragment> workingSpaceFragmentMembersInjector;

  /**
   * Reached only from Builder.build(), after both the module and AppComponent were confirmed
   * non-null.
   */
  private DaggerWorkingSpaceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: a factory receives the field's current value, so a
   * provider assigned later would be captured as null and fail only when first used. Here
   * workingSpaceModelProvider precedes provideWorkingSpaceModelProvider, and the model binding,
   * view binding, error handler, app manager, image loader and application providers all precede
   * the presenter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.workingSpaceModelProvider = DoubleCheck.provider(WorkingSpaceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideWorkingSpaceModelProvider = DoubleCheck.provider(WorkingSpaceModule_ProvideWorkingSpaceModelFactory.create(builder.workingSpaceModule, workingSpaceModelProvider));
    // Takes only the module, so it does not depend on any provider built above.
    this.provideWorkingSpaceViewProvider = DoubleCheck.provider(WorkingSpaceModule_ProvideWorkingSpaceViewFactory.create(builder.workingSpaceModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The application provider passed here is the same instance the model's factory received.
    this.workingSpacePresenterProvider = DoubleCheck.provider(WorkingSpacePresenter_Factory.create(provideWorkingSpaceModelProvider, provideWorkingSpaceViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
    // Stores the presenter provider, not a presenter, so construction is deferred until the first
    // inject().
    this.workingSpaceFragmentMembersInjector = WorkingSpaceFragment_MembersInjector.create(workingSpacePresenterProvider);
  }

  @Override
  public void inject(WorkingSpaceFragment fragment) {
    // A second fragment injected through the same component gets the same presenter, since its
    // provider is memoized.
    workingSpaceFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private WorkingSpaceModule workingSpaceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public WorkingSpaceComponent build() {
      // The module is tested before AppComponent, so with neither setter called the exception
      // names WorkingSpaceModule.
      if (workingSpaceModule == null) {
        throw new IllegalStateException(WorkingSpaceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWorkingSpaceComponent(this);
    }

    public Builder workingSpaceModule(WorkingSpaceModule workingSpaceModule) {
      // Rejects null at once with a NullPointerException; build() therefore only catches a setter
      // that was never called. A repeat call overwrites the module.
      this.workingSpaceModule = Preconditions.checkNotNull(workingSpaceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If AppComponent returns null, the NullPointerException appears at this get(), i.e. when
      // the model or presenter is first created, not at build().
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
