/*
 * Builds and caches the presenter for the screen-for-nodes screen and injects it into a
 * ScreenForNodesActivity. A Builder must receive both a ScreenForNodesModule and an AppComponent
 * before build succeeds. initialize assembles providers in dependency order: adapters that forward
 * to AppComponent accessors, a cached concrete model, cached module-provided Model and View
 * bindings, and a cached presenter that consumes them together with several app-wide objects. The
 * graph stays lazy until inject reads the presenter provider. From then on, that component
 * instance hands out the same presenter.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.ScreenForNodesModule;
import cn.pritavio.pujin.di.module.ScreenForNodesModule_ProvideScreenForNodesModelFactory;
import cn.pritavio.pujin.di.module.ScreenForNodesModule_ProvideScreenForNodesViewFactory;
import cn.pritavio.pujin.mvp.contract.ScreenForNodesContract;
import cn.pritavio.pujin.mvp.model.ScreenForNodesModel;
import cn.pritavio.pujin.mvp.model.ScreenForNodesModel_Factory;
import cn.pritavio.pujin.mvp.presenter.ScreenForNodesPresenter;
import cn.pritavio.pujin.mvp.presenter.ScreenForNodesPresenter_Factory;
import cn.pritavio.pujin.mvp.ui.activity.ScreenForNodesActivity;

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

public final class DaggerScreenForNodesComponent implements ScreenForNodesComponent {
  /**
   * Forwards to AppComponent.repositoryManager() on every call; like the other adapter fields it
   * keeps no cached value of its own.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Caches the concrete model; only the module's Model binding consumes it.
   */
  private Provider<ScreenForNodesModel> screenForNodesModelProvider;

  private Provider<ScreenForNodesContract.Model> provideScreenForNodesModelProvider;

  private Provider<ScreenForNodesContract.View> provideScreenForNodesViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * Top-level cached provider that inject reads from.
   */
  private Provider<ScreenForNodesPresenter> screenForNodesPresenterProvider;

  private DaggerScreenForNodesComponent(Builder builder) {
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
    // The first get builds the model from the repository manager, Gson and Application wrappers,
    // and DoubleCheck returns that same model afterwards.
    this.screenForNodesModelProvider =
        DoubleCheck.provider(
            ScreenForNodesModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module maps the concrete model to the contract Model. It receives the caching provider,
    // so it sees the single model instance.
    this.provideScreenForNodesModelProvider =
        DoubleCheck.provider(
            ScreenForNodesModule_ProvideScreenForNodesModelFactory.create(builder.screenForNodesModule, screenForNodesModelProvider));
    // The View comes from the module alone and is cached, so repeated requests yield one view.
    this.provideScreenForNodesViewProvider =
        DoubleCheck.provider(ScreenForNodesModule_ProvideScreenForNodesViewFactory.create(builder.screenForNodesModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The presenter is built from the Model and View bindings plus the error handler, app manager,
    // image loader and Application adapters. The Application adapter is the same one the model
    // used.
    this.screenForNodesPresenterProvider =
        DoubleCheck.provider(
            ScreenForNodesPresenter_Factory.create(
                provideScreenForNodesModelProvider,
                provideScreenForNodesViewProvider,
                rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  @Override
  public void inject(ScreenForNodesActivity activity) {
    injectScreenForNodesActivity(activity);
  }

  /**
   * This get is where construction actually happens on the first injection. The presenter lands in
   * the activity's mPresenter field through the base activity injector, and a second injection
   * reuses it.
   */
  private ScreenForNodesActivity injectScreenForNodesActivity(ScreenForNodesActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, screenForNodesPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two mandatory inputs. Null passed to a setter throws NullPointerException
   * immediately, while an input never set makes build throw IllegalStateException.
   */
  public static final class Builder {
    private ScreenForNodesModule screenForNodesModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: calling build with neither input set fails on the module check first, with the
     * message being ScreenForNodesModule's canonical name plus " must be set".
     */
    public ScreenForNodesComponent build() {
      if (screenForNodesModule == null) {
        throw new IllegalStateException(ScreenForNodesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScreenForNodesComponent(this);
    }

    public Builder screenForNodesModule(ScreenForNodesModule screenForNodesModule) {
      this.screenForNodesModule = Preconditions.checkNotNull(screenForNodesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider; a null result throws
   * NullPointerException carrying the message below.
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
   * Gson wrapper whose only user is the model factory.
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
   * Application wrapper, shared between the model and presenter factories.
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
   * RxErrorHandler wrapper; only the presenter factory takes it.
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
   * AppManager wrapper, also presenter-only.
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
   * ImageLoader wrapper, presenter-only, applying the same non-null check as the other wrappers.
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
