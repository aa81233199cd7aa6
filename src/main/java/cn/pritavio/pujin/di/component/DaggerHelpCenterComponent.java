/*
 * Builds the help-center screen's object graph and injects its presenter. A Builder collects a
 * HelpCenterModule and an AppComponent, and the constructor wires a chain of providers without
 * creating any objects. Shared services come through small adapters that ask the AppComponent
 * again on every get(). The model, the module's model and view bindings and the presenter are each
 * created on first request and then reused. The first inject call pulls the presenter, which pulls
 * model and view, which pull the AppComponent services.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.HelpCenterModule;
import cn.pritavio.pujin.di.module.HelpCenterModule_ProvideHelpCenterModelFactory;
import cn.pritavio.pujin.di.module.HelpCenterModule_ProvideHelpCenterViewFactory;
import cn.pritavio.pujin.mvp.contract.HelpCenterContract;
import cn.pritavio.pujin.mvp.model.HelpCenterModel;
import cn.pritavio.pujin.mvp.model.HelpCenterModel_Factory;
import cn.pritavio.pujin.mvp.presenter.HelpCenterPresenter;
import cn.pritavio.pujin.mvp.presenter.HelpCenterPresenter_Factory;
import cn.pritavio.pujin.mvp.ui.activity.HelpCenterActivity;
import cn.pritavio.pujin.mvp.ui.activity.HelpCenterActivity_MembersInjector;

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
 * Component for the HelpCenterActivity screen: the model, the module bindings and the presenter are kept once
 * per component (activity scope); the rest comes from AppComponent.
 */
public final class DaggerHelpCenterComponent implements HelpCenterComponent {
  /**
   * The six AppComponent-backed providers hold no cache; each get() calls the matching
   * AppComponent method again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Cached concrete model; the presenter never gets it directly, only through the module's model
   * binding in the next field.
   */
  private Provider<HelpCenterModel> helpCenterModelProvider;

  private Provider<HelpCenterContract.Model> provideHelpCenterModelProvider;

  /**
   * This binding comes only from HelpCenterModule and is cached, so every request within this
   * component returns the same view object.
   */
  private Provider<HelpCenterContract.View> provideHelpCenterViewProvider;

  private Provider<HelpCenterPresenter> helpCenterPresenterProvider;

  /**
   * Created from the cached presenter provider; it assigns that presenter into each activity
   * passed to inject.
   */
  private MembersInjector<HelpCenterActivity> helpCenterActivityMembersInjector;

  private DaggerHelpCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Step order matters: each factory keeps the provider references it receives at create time, so
   * a provider must be assigned before it is passed on. Creating the model factory before the
   * three AppComponent adapters would hand it null references.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck makes the first get() build the model from repository manager, Gson and
    // Application, and every later get() return that same instance; its locking stops two
    // concurrent first calls from building two.
    this.helpCenterModelProvider = DoubleCheck.provider(HelpCenterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHelpCenterModelProvider = DoubleCheck.provider(HelpCenterModule_ProvideHelpCenterModelFactory.create(builder.helpCenterModule, helpCenterModelProvider));
    this.provideHelpCenterViewProvider = DoubleCheck.provider(HelpCenterModule_ProvideHelpCenterViewFactory.create(builder.helpCenterModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Arguments match HelpCenterPresenter_Factory.create by position: model, view, error handler,
    // app manager, image loader, application. Because the presenter is cached, two activities
    // injected through one component share it.
    this.helpCenterPresenterProvider = DoubleCheck.provider(HelpCenterPresenter_Factory.create(provideHelpCenterModelProvider, provideHelpCenterViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
    this.helpCenterActivityMembersInjector = HelpCenterActivity_MembersInjector.create(helpCenterPresenterProvider);
  }

  @Override
  public void inject(HelpCenterActivity activity) {
    // The first call here is what builds presenter, model and view, so a null returned by the
    // AppComponent surfaces here as a NullPointerException rather than at build().
    helpCenterActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters may be called in any order and a repeat call replaces the earlier value, so
   * builder().appComponent(a).helpCenterModule(m).build() gives the same result as the reverse
   * order.
   */
  public static final class Builder {
    private HelpCenterModule helpCenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing input fails with IllegalStateException naming the absent type, so initialize never
     * reads a null module or AppComponent.
     */
    public HelpCenterComponent build() {
      if (helpCenterModule == null) {
        throw new IllegalStateException(HelpCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHelpCenterComponent(this);
    }

    public Builder helpCenterModule(HelpCenterModule helpCenterModule) {
      // Null is rejected at once with NullPointerException, so build() only catches a setter that
      // was never called.
      this.helpCenterModule = Preconditions.checkNotNull(helpCenterModule);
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
      // A null result throws NullPointerException with this message at the moment get() runs,
      // which is during the first model creation.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the model factory.
   */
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

  /**
   * Read by both the model and the presenter factories.
   */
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

  /**
   * Read only by the presenter factory, like the app-manager and image-loader adapters below.
   */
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
