/*
 * Builds and injects the presenter for CalculationActivity. Its Builder demands a
 * CalculationModule and an AppComponent, and initialize connects AppComponent adapters, the model,
 * the module's bindings and the presenter into one provider chain. A single MembersInjector
 * wrapping the presenter provider serves every inject call. AppComponent services are looked up on
 * each request, whereas DoubleCheck-wrapped bindings are built once on first use. Null values from
 * AppComponent therefore show up at the first inject rather than at build.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.CalculationModule;
import cn.pritavio.pujin.di.module.CalculationModule_ProvideCalculationModelFactory;
import cn.pritavio.pujin.di.module.CalculationModule_ProvideCalculationViewFactory;
import cn.pritavio.pujin.mvp.contract.CalculationContract;
import cn.pritavio.pujin.mvp.model.CalculationModel;
import cn.pritavio.pujin.mvp.model.CalculationModel_Factory;
import cn.pritavio.pujin.mvp.presenter.CalculationPresenter;
import cn.pritavio.pujin.mvp.presenter.CalculationPresenter_Factory;
import cn.pritavio.pujin.mvp.ui.activity.CalculationActivity;
import cn.pritavio.pujin.mvp.ui.activity.CalculationActivity_MembersInjector;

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
 * Component for the CalculationActivity screen: the model, the module bindings and the presenter are kept once
 * per component (activity scope); the rest comes from AppComponent.
 */
public final class DaggerCalculationComponent implements CalculationComponent {
  /**
   * No caching on these adapters: every get() goes back to AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Single concrete model per component, built from repository manager, Gson and Application when
   * first requested.
   */
  private Provider<CalculationModel> calculationModelProvider;

  /**
   * Contract-typed model produced by the module from the concrete model provider; the presenter
   * depends on this.
   */
  private Provider<CalculationContract.Model> provideCalculationModelProvider;

  private Provider<CalculationContract.View> provideCalculationViewProvider;

  /**
   * Each component instance owns one presenter, shared by all activities it injects.
   */
  private Provider<CalculationPresenter> calculationPresenterProvider;

  /**
   * Created once around the presenter provider, so inject does no wiring of its own.
   */
  private MembersInjector<CalculationActivity> calculationActivityMembersInjector;

  /**
   * Called only by Builder.build once both inputs are known to be non-null.
   */
  private DaggerCalculationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keep the dependency order: factories retain the provider references passed in, so a provider
   * assigned after its consumer would be captured as null and break at inject time.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck makes the first get() construct the model and every later call return it, with
    // locking for concurrent first access.
    this.calculationModelProvider = DoubleCheck.provider(CalculationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCalculationModelProvider = DoubleCheck.provider(CalculationModule_ProvideCalculationModelFactory.create(builder.calculationModule, calculationModelProvider));
    // Depends on nothing but the module instance from the builder.
    this.provideCalculationViewProvider = DoubleCheck.provider(CalculationModule_ProvideCalculationViewFactory.create(builder.calculationModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Arguments follow the presenter factory's order: model, view, RxErrorHandler, AppManager,
    // Application, ImageLoader. Application also feeds the model factory, so it can be fetched
    // twice per resolution.
    this.calculationPresenterProvider = DoubleCheck.provider(CalculationPresenter_Factory.create(provideCalculationModelProvider, provideCalculationViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, imageLoaderProvider));
    // Stores the provider, not a presenter, so no presenter exists until inject.
    this.calculationActivityMembersInjector = CalculationActivity_MembersInjector.create(calculationPresenterProvider);
  }

  @Override
  public void inject(CalculationActivity activity) {
    calculationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both the module and the AppComponent are mandatory, with no fallback values.
   */
  public static final class Builder {
    private CalculationModule calculationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for whichever input is missing first, module checked ahead of
     * AppComponent.
     */
    public CalculationComponent build() {
      if (calculationModule == null) {
        throw new IllegalStateException(CalculationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCalculationComponent(this);
    }

    /**
     * Rejects null with NullPointerException; a repeat call replaces the stored module.
     */
    public Builder calculationModule(CalculationModule calculationModule) {
      this.calculationModule = Preconditions.checkNotNull(calculationModule);
      return this;
    }

    /**
     * Same null rule; this is the AppComponent that all adapters in initialize read from.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes one AppComponent accessor as a Provider; the next five classes follow the same shape.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Converts a null result into a NullPointerException with this message so the model factory
      // never receives null.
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
      // Used by both the model and presenter factories, so it may run twice per component.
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

  /**
   * Used only by the presenter factory, so it is read once per component while the presenter is
   * cached.
   */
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
