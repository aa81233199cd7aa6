/*
 * Builds and injects the presenter for BussinessMessageFragment. A Builder collects a
 * BussinessMessageModule and an AppComponent, and initialize wires the providers in dependency
 * order. inject then hands the fragment a presenter. Shared services (repository manager, Gson,
 * Application, RxErrorHandler, AppManager, ImageLoader) are read from the AppComponent through
 * small adapter classes whenever they are asked for. The model, the module's model and view
 * bindings and the presenter are wrapped in DoubleCheck, so each is created at most once per
 * component instance. No model or presenter object exists until inject first asks the presenter
 * provider for one.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.BussinessMessageModule;
import cn.pritavio.pujin.di.module.BussinessMessageModule_ProvideBussinessMessageModelFactory;
import cn.pritavio.pujin.di.module.BussinessMessageModule_ProvideBussinessMessageViewFactory;
import cn.pritavio.pujin.mvp.contract.BussinessMessageContract;
import cn.pritavio.pujin.mvp.model.BussinessMessageModel;
import cn.pritavio.pujin.mvp.model.BussinessMessageModel_Factory;
import cn.pritavio.pujin.mvp.presenter.BussinessMessagePresenter;
import cn.pritavio.pujin.mvp.presenter.BussinessMessagePresenter_Factory;
import cn.pritavio.pujin.mvp.ui.fragment.BussinessMessageFragment;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is assigned only in initialize, which the private constructor runs, so a component
 * returned by Builder.build has all providers set before inject can be called.
 */
public final class DaggerBussinessMessageComponent implements BussinessMessageComponent {
  /**
   * The AppComponent adapters are not cached here: each get() calls the matching AppComponent
   * method again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Caches the concrete model built from the repository manager, Gson and Application; the
   * module's model binding reads it through this provider rather than constructing its own.
   */
  private Provider<BussinessMessageModel> bussinessMessageModelProvider;

  private Provider<BussinessMessageContract.Model> provideBussinessMessageModelProvider;

  private Provider<BussinessMessageContract.View> provideBussinessMessageViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * Because this provider is DoubleCheck-wrapped, two inject calls on the same component give both
   * fragments the same presenter object; a fresh component is needed for a fresh presenter.
   */
  private Provider<BussinessMessagePresenter> bussinessMessagePresenterProvider;

  /**
   * Only Builder.build reaches this, after both inputs were checked non-null, so initialize reads
   * the builder fields without further checks.
   */
  private DaggerBussinessMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck builds the model on the first get() and returns that same object afterwards,
    // locking so that concurrent first calls still create only one.
    this.bussinessMessageModelProvider =
        DoubleCheck.provider(
            BussinessMessageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The presenter depends on this contract-typed binding, which the module produces from the
    // concrete model provider, not on the concrete model directly.
    this.provideBussinessMessageModelProvider =
        DoubleCheck.provider(
            BussinessMessageModule_ProvideBussinessMessageModelFactory.create(builder.bussinessMessageModule, bussinessMessageModelProvider));
    // The view binding needs nothing but the module instance passed to the builder.
    this.provideBussinessMessageViewProvider =
        DoubleCheck.provider(BussinessMessageModule_ProvideBussinessMessageViewFactory.create(builder.bussinessMessageModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Arguments must follow the presenter factory's parameter order: model, view, RxErrorHandler,
    // Application, ImageLoader, AppManager. The Application adapter is shared with the model
    // factory, so one resolution can call appComponent.application() twice.
    this.bussinessMessagePresenterProvider =
        DoubleCheck.provider(
            BussinessMessagePresenter_Factory.create(
                provideBussinessMessageModelProvider,
                provideBussinessMessageViewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BussinessMessageFragment fragment) {
    injectBussinessMessageFragment(fragment);
  }

  /**
   * Sets the presenter through BaseFragment_MembersInjector.injectMPresenter. It returns the same
   * object it received, and inject ignores the return value.
   */
  private BussinessMessageFragment injectBussinessMessageFragment(BussinessMessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, bussinessMessagePresenterProvider.get());
    return instance;
  }

  /**
   * Neither input has a default; both setters must be called before build.
   */
  public static final class Builder {
    private BussinessMessageModule bussinessMessageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing input, checking the module before
     * AppComponent; with both missing, only the module is reported.
     */
    public BussinessMessageComponent build() {
      if (bussinessMessageModule == null) {
        throw new IllegalStateException(BussinessMessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBussinessMessageComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once; calling the setter again replaces the
     * earlier module.
     */
    public Builder bussinessMessageModule(BussinessMessageModule bussinessMessageModule) {
      this.bussinessMessageModule = Preconditions.checkNotNull(bussinessMessageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider; the same pattern repeats below for Gson,
   * Application, RxErrorHandler, AppManager and ImageLoader.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent raises NullPointerException with this message instead of reaching
      // the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter factory. Since the presenter is cached, this accessor runs once
   * per component in the shown wiring.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
