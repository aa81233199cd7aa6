/*
 * Builds the home-tab screen's object graph and hands its presenter to HomeTabActivity. A Builder
 * takes a HomeTabModule and an AppComponent, and construction only connects providers; nothing is
 * built until the first inject. Six adapters forward to AppComponent methods without caching. The
 * model, the module's model and view bindings and the presenter are each made once per component
 * and reused. Injecting pulls the presenter, which pulls model and view, which in turn read the
 * AppComponent services.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.HomeTabModule;
import cn.pritavio.pujin.di.module.HomeTabModule_ProvideHomeTabModelFactory;
import cn.pritavio.pujin.di.module.HomeTabModule_ProvideHomeTabViewFactory;
import cn.pritavio.pujin.mvp.contract.HomeTabContract;
import cn.pritavio.pujin.mvp.model.HomeTabModel;
import cn.pritavio.pujin.mvp.model.HomeTabModel_Factory;
import cn.pritavio.pujin.mvp.presenter.HomeTabPresenter;
import cn.pritavio.pujin.mvp.presenter.HomeTabPresenter_Factory;
import cn.pritavio.pujin.mvp.ui.activity.HomeTabActivity;
import cn.pritavio.pujin.mvp.ui.activity.HomeTabActivity_MembersInjector;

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
 * Component for the HomeTabActivity screen: the model, the module bindings and the presenter are kept once
 * per component (activity scope); the rest comes from AppComponent.
 */
public final class DaggerHomeTabComponent implements HomeTabComponent {
  /**
   * Adapter providers below ask the AppComponent on each get() and keep nothing themselves.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Cached concrete model, reaching the presenter only through the module binding held in the next
   * field.
   */
  private Provider<HomeTabModel> homeTabModelProvider;

  private Provider<HomeTabContract.Model> provideHomeTabModelProvider;

  /**
   * Supplied solely by HomeTabModule and cached, so repeated requests in one component return one
   * view object.
   */
  private Provider<HomeTabContract.View> provideHomeTabViewProvider;

  private Provider<HomeTabPresenter> homeTabPresenterProvider;

  /**
   * Set presenter field from the cached presenter provider for every activity passed to inject.
   */
  private MembersInjector<HomeTabActivity> homeTabActivityMembersInjector;

  private DaggerHomeTabComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider references it is given at create time, so providers must be
   * assigned before they are passed on; moving the model factory above the three AppComponent
   * adapters would pass it nulls.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // First get() builds the model from repository manager, Gson and Application; later calls
    // return that instance, and DoubleCheck's locking keeps concurrent first calls from building
    // two.
    this.homeTabModelProvider = DoubleCheck.provider(HomeTabModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHomeTabModelProvider = DoubleCheck.provider(HomeTabModule_ProvideHomeTabModelFactory.create(builder.homeTabModule, homeTabModelProvider));
    this.provideHomeTabViewProvider = DoubleCheck.provider(HomeTabModule_ProvideHomeTabViewFactory.create(builder.homeTabModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The tail of this argument list differs from the other screens: error handler, application,
    // image loader, app manager, matched by position to HomeTabPresenter_Factory.create. Swapping
    // two entries of different types stops compilation.
    this.homeTabPresenterProvider = DoubleCheck.provider(HomeTabPresenter_Factory.create(provideHomeTabModelProvider, provideHomeTabViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.homeTabActivityMembersInjector = HomeTabActivity_MembersInjector.create(homeTabPresenterProvider);
  }

  @Override
  public void inject(HomeTabActivity activity) {
    // The first call triggers creation of presenter, model and view; a null from the AppComponent
    // shows up here as NullPointerException, not when build() ran.
    homeTabActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setter order is free and a repeated setter keeps its last value, so
   * builder().homeTabModule(m).appComponent(a).build() equals the reverse.
   */
  public static final class Builder {
    private HomeTabModule homeTabModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Missing inputs fail here with IllegalStateException naming the type, so initialize never
     * reads a null.
     */
    public HomeTabComponent build() {
      if (homeTabModule == null) {
        throw new IllegalStateException(HomeTabModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeTabComponent(this);
    }

    public Builder homeTabModule(HomeTabModule homeTabModule) {
      // A null argument throws NullPointerException immediately, leaving build() to catch only a
      // setter that was never called.
      this.homeTabModule = Preconditions.checkNotNull(homeTabModule);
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
      // A null from the AppComponent throws NullPointerException with this message when get()
      // runs, during the first model build.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the model factory.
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
   * Used by both the model and the presenter factories.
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
   * Used only by the presenter factory, as are the app-manager and image-loader adapters below.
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
