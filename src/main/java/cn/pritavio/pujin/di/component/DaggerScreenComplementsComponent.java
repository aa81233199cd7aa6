/*
 * Supplies a ScreenComplementsActivity with its presenter. The Builder gathers a
 * ScreenComplementsModule and an AppComponent, and build refuses to proceed without either.
 * initialize wires these into providers: uncached adapters over AppComponent accessors, a cached
 * concrete model, cached module bindings for the contract Model and View, and a cached presenter
 * on top. The single inject method pulls the presenter once and assigns it to the activity, and
 * that first pull is when the model, view and app-wide objects are actually obtained. Any later
 * injection through the same component receives that same presenter instance.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.ScreenComplementsModule;
import cn.pritavio.pujin.di.module.ScreenComplementsModule_ProvideScreenComplementsModelFactory;
import cn.pritavio.pujin.di.module.ScreenComplementsModule_ProvideScreenComplementsViewFactory;
import cn.pritavio.pujin.mvp.contract.ScreenComplementsContract;
import cn.pritavio.pujin.mvp.model.ScreenComplementsModel;
import cn.pritavio.pujin.mvp.model.ScreenComplementsModel_Factory;
import cn.pritavio.pujin.mvp.presenter.ScreenComplementsPresenter;
import cn.pritavio.pujin.mvp.presenter.ScreenComplementsPresenter_Factory;
import cn.pritavio.pujin.mvp.ui.activity.ScreenComplementsActivity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerScreenComplementsComponent implements ScreenComplementsComponent {
  /**
   * Adapter fields like this one call the AppComponent accessor anew on each get; they hold only
   * the AppComponent reference.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Caching provider for the concrete model; it is the input to the module's Model binding rather
   * than being injected directly.
   */
  private Provider<ScreenComplementsModel> screenComplementsModelProvider;

  private Provider<ScreenComplementsContract.Model> provideScreenComplementsModelProvider;

  private Provider<ScreenComplementsContract.View> provideScreenComplementsViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * Cached presenter provider; this is the only value inject reads.
   */
  private Provider<ScreenComplementsPresenter> screenComplementsPresenterProvider;

  private DaggerScreenComplementsComponent(Builder builder) {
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
    // Wrapped in DoubleCheck.provider, so the first get constructs the model from the repository
    // manager, Gson and Application, and later gets return that instance.
    this.screenComplementsModelProvider =
        DoubleCheck.provider(
            ScreenComplementsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Converts the concrete model into the contract Model through the module; the module instance
    // is whatever was passed to the builder.
    this.provideScreenComplementsModelProvider =
        DoubleCheck.provider(
            ScreenComplementsModule_ProvideScreenComplementsModelFactory.create(builder.screenComplementsModule, screenComplementsModelProvider));
    // View binding built solely from the module, cached so the presenter and any other consumer
    // share one view object.
    this.provideScreenComplementsViewProvider =
        DoubleCheck.provider(ScreenComplementsModule_ProvideScreenComplementsViewFactory.create(builder.screenComplementsModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Six inputs feed the presenter; applicationProvider is reused from the model's wiring, so
    // both draw the Application from the same AppComponent accessor.
    this.screenComplementsPresenterProvider =
        DoubleCheck.provider(
            ScreenComplementsPresenter_Factory.create(
                provideScreenComplementsModelProvider,
                provideScreenComplementsViewProvider,
                rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  @Override
  public void inject(ScreenComplementsActivity activity) {
    injectScreenComplementsActivity(activity);
  }

  /**
   * Fetching from the presenter provider here is what first instantiates the chain.
   * BaseActivity_MembersInjector stores the result in the activity's mPresenter field, and the
   * same instance is returned for chaining.
   */
  private ScreenComplementsActivity injectScreenComplementsActivity(ScreenComplementsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, screenComplementsPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Setters fail fast on null with NullPointerException, and
   * build checks the module first, then the AppComponent, throwing IllegalStateException for
   * whichever is missing.
   */
  public static final class Builder {
    private ScreenComplementsModule screenComplementsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: with screenComplementsModule set but appComponent not, the first check passes and
     * the second throws, naming AppComponent's canonical class.
     */
    public ScreenComplementsComponent build() {
      if (screenComplementsModule == null) {
        throw new IllegalStateException(ScreenComplementsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScreenComplementsComponent(this);
    }

    public Builder screenComplementsModule(ScreenComplementsModule screenComplementsModule) {
      this.screenComplementsModule = Preconditions.checkNotNull(screenComplementsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider view of AppComponent.repositoryManager(); if that returns null, get throws
   * NullPointerException with the message shown rather than handing null to the model.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter, consumed only by the model factory.
   */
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

  /**
   * Application adapter, used by both the model and presenter factories.
   */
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

  /**
   * RxErrorHandler adapter for the presenter factory.
   */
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

  /**
   * AppManager adapter for the presenter factory.
   */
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
   * ImageLoader adapter for the presenter factory, with the same null check as the others.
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
