/*
 * Builds the object graph for AboutUsActivity. The Builder collects an AboutUsModule and an
 * AppComponent, build rejects a missing one, and the constructor wires all providers once in
 * initialize. App-wide objects come through small adapter providers that call AppComponent on each
 * get and reject null. The model, the module's model and view bindings, and the presenter are
 * wrapped in DoubleCheck. As a result, the presenter is created on the first inject and reused by
 * every later inject on the same component. inject hands it to the activity through the members
 * injector.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.AboutUsModule;
import cn.pritavio.pujin.di.module.AboutUsModule_ProvideAboutUsModelFactory;
import cn.pritavio.pujin.di.module.AboutUsModule_ProvideAboutUsViewFactory;
import cn.pritavio.pujin.mvp.contract.AboutUsContract;
import cn.pritavio.pujin.mvp.model.AboutUsModel;
import cn.pritavio.pujin.mvp.model.AboutUsModel_Factory;
import cn.pritavio.pujin.mvp.presenter.AboutUsPresenter;
import cn.pritavio.pujin.mvp.presenter.AboutUsPresenter_Factory;
import cn.pritavio.pujin.mvp.ui.activity.AboutUsActivity;
import cn.pritavio.pujin.mvp.ui.activity.AboutUsActivity_MembersInjector;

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
 * Component for the AboutUsActivity screen: the model, the module bindings and the presenter are kept once
 * per component (activity scope); the rest comes from AppComponent.
 */
public final class DaggerAboutUsComponent implements AboutUsComponent {
  /**
   * These six adapter providers over AppComponent add no caching of their own. Each get asks the
   * component again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AboutUsModel> aboutUsModelProvider;

  /**
   * The module's model binding is fed aboutUsModelProvider, so the presenter receives the contract
   * type AboutUsContract.Model rather than the concrete class.
   */
  private Provider<AboutUsContract.Model> provideAboutUsModelProvider;

  private Provider<AboutUsContract.View> provideAboutUsViewProvider;

  /**
   * Nothing is built until the first get. After that, DoubleCheck returns the same presenter for
   * the component's lifetime.
   */
  private Provider<AboutUsPresenter> aboutUsPresenterProvider;

  /**
   * Sets the activity's injected members from aboutUsPresenterProvider when inject is called.
   */
  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  private DaggerAboutUsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any factory that takes it is created. For
   * example, the three adapters feeding the model come first, and all six presenter inputs exist
   * before the presenter factory. No object is built here; the factories and DoubleCheck wrappers
   * only hold provider references until get is called.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck makes this a per-component singleton. The first get builds the model under a
    // lock, and later gets return that same instance.
    this.aboutUsModelProvider = DoubleCheck.provider(AboutUsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAboutUsModelProvider = DoubleCheck.provider(AboutUsModule_ProvideAboutUsModelFactory.create(builder.aboutUsModule, aboutUsModelProvider));
    // The view binding takes only the module as input and nothing from AppComponent.
    this.provideAboutUsViewProvider = DoubleCheck.provider(AboutUsModule_ProvideAboutUsViewFactory.create(builder.aboutUsModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The providers are passed in AboutUsPresenter_Factory.create's parameter order: model, view,
    // error handler, app manager, image loader, application.
    this.aboutUsPresenterProvider = DoubleCheck.provider(AboutUsPresenter_Factory.create(provideAboutUsModelProvider, provideAboutUsViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
    this.aboutUsActivityMembersInjector = AboutUsActivity_MembersInjector.create(aboutUsPresenterProvider);
  }

  @Override
  public void inject(AboutUsActivity activity) {
    // The first inject creates the model, view binding and presenter chain. Further activities
    // injected by this same component receive that same presenter.
    aboutUsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AboutUsModule aboutUsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. If one is missing, build throws IllegalStateException naming it;
     * omitting appComponent, for example, gives "com.jess.arms.di.component.AppComponent must be
     * set".
     */
    public AboutUsComponent build() {
      if (aboutUsModule == null) {
        throw new IllegalStateException(AboutUsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutUsComponent(this);
    }

    public Builder aboutUsModule(AboutUsModule aboutUsModule) {
      // Preconditions.checkNotNull throws NullPointerException at once, so a null module fails
      // here rather than later in build.
      this.aboutUsModule = Preconditions.checkNotNull(aboutUsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. The five adapter classes after it
   * follow the same shape, each for its own accessor.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Calls the component on every get. A null result throws NullPointerException with this
      // message, since the accessor is not marked @Nullable.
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
