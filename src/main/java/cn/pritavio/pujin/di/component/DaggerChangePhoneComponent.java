/*
 * Builds the dependency graph for ChangePhoneActivity. Builder checks that a ChangePhoneModule and
 * an AppComponent were supplied, initialize links them into providers, and inject passes the
 * activity to ChangePhoneActivity_MembersInjector, which asks for the presenter. Shared services
 * come from AppComponent through forwarding adapters that call it on each request. The first
 * presenter request pulls the model binding, then ChangePhoneModel, then the repository manager,
 * Gson and Application; after that the cached objects are returned.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.ChangePhoneModule;
import cn.pritavio.pujin.di.module.ChangePhoneModule_ProvideChangePhoneModelFactory;
import cn.pritavio.pujin.di.module.ChangePhoneModule_ProvideChangePhoneViewFactory;
import cn.pritavio.pujin.mvp.contract.ChangePhoneContract;
import cn.pritavio.pujin.mvp.model.ChangePhoneModel;
import cn.pritavio.pujin.mvp.model.ChangePhoneModel_Factory;
import cn.pritavio.pujin.mvp.presenter.ChangePhonePresenter;
import cn.pritavio.pujin.mvp.presenter.ChangePhonePresenter_Factory;
import cn.pritavio.pujin.mvp.ui.activity.ChangePhoneActivity;
import cn.pritavio.pujin.mvp.ui.activity.ChangePhoneActivity_MembersInjector;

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
 * Component for the ChangePhoneActivity screen: the model, the module bindings and the presenter are kept once
 * per component (activity scope); the rest comes from AppComponent.
 */
public final class DaggerChangePhoneComponent implements ChangePhoneComponent {
  /**
   * A forwarding adapter, not a cache: each get() calls AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * ChangePhoneModel is built once from the repository manager, Gson and Application and then
   * reused; the module's model binding takes it as input.
   */
  private Provider<ChangePhoneModel> changePhoneModelProvider;

  private Provider<ChangePhoneContract.Model> provideChangePhoneModelProvider;

  private Provider<ChangePhoneContract.View> provideChangePhoneViewProvider;

  /**
   * Cached presenter: every activity injected through this one component gets the same
   * ChangePhonePresenter, and a fresh component yields a fresh presenter.
   */
  private Provider<ChangePhonePresenter> changePhonePresenterProvider;

  private MembersInjector<ChangePhoneActivity> changePhoneActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build(), after both inputs are checked.
   */
  private DaggerChangePhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The fields are read when each create call runs, so a provider passed to a
   * factory must already be assigned above it, or the factory would hold null. No model or
   * presenter is created during this method.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.changePhoneModelProvider = DoubleCheck.provider(ChangePhoneModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module from the builder is captured here along with the model provider; DoubleCheck
    // keeps the first result for every later request.
    this.provideChangePhoneModelProvider = DoubleCheck.provider(ChangePhoneModule_ProvideChangePhoneModelFactory.create(builder.changePhoneModule, changePhoneModelProvider));
    // The view binding needs only the module, and it is fixed by whatever comes back on the first
    // get().
    this.provideChangePhoneViewProvider = DoubleCheck.provider(ChangePhoneModule_ProvideChangePhoneViewFactory.create(builder.changePhoneModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The six providers must follow ChangePhonePresenter_Factory.create's parameter order: model,
    // view, error handler, app manager, application, image loader.
    this.changePhonePresenterProvider = DoubleCheck.provider(ChangePhonePresenter_Factory.create(provideChangePhoneModelProvider, provideChangePhoneViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, imageLoaderProvider));
    this.changePhoneActivityMembersInjector = ChangePhoneActivity_MembersInjector.create(changePhonePresenterProvider);
  }

  /**
   * Calling this twice on one component injects the same presenter both times, because the
   * presenter provider is wrapped in DoubleCheck.
   */
  @Override
  public void inject(ChangePhoneActivity activity) {
    changePhoneActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChangePhoneModule changePhoneModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each missing input throws IllegalStateException with the canonical name of the module or of
     * AppComponent. The module is checked first, so when both are missing only the module is
     * reported.
     */
    public ChangePhoneComponent build() {
      if (changePhoneModule == null) {
        throw new IllegalStateException(ChangePhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePhoneComponent(this);
    }

    public Builder changePhoneModule(ChangePhoneModule changePhoneModule) {
      // Preconditions.checkNotNull rejects null right away with NullPointerException and otherwise
      // returns the value, so this setter never stores null.
      this.changePhoneModule = Preconditions.checkNotNull(changePhoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested adapter wraps one AppComponent accessor as a Provider and holds the component
   * passed in from the builder.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message when AppComponent yields null, so a missing
      // app-level object is caught before it reaches the model.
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
