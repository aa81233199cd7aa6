/*
 * Builds the object graph for StandByFragment and injects it. The Builder requires a StandByModule
 * and an AppComponent; initialize links AppComponent-backed providers into a chain of
 * DoubleCheck-cached providers that produce a StandByModel, the module's Model and View bindings,
 * and finally a StandByPresenter. inject sets two fields on the fragment: the cached presenter,
 * through the base fragment injector, and a Gson read straight from the stored AppComponent.
 * Because the presenter is cached per component, fragments injected through the same component
 * share one presenter.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.StandByModule;
import cn.pritavio.pujin.di.module.StandByModule_ProvideStandByModelFactory;
import cn.pritavio.pujin.di.module.StandByModule_ProvideStandByViewFactory;
import cn.pritavio.pujin.mvp.contract.StandByContract;
import cn.pritavio.pujin.mvp.model.StandByModel;
import cn.pritavio.pujin.mvp.model.StandByModel_Factory;
import cn.pritavio.pujin.mvp.presenter.StandByPresenter;
import cn.pritavio.pujin.mvp.presenter.StandByPresenter_Factory;
import cn.pritavio.pujin.mvp.ui.fragment.StandByFragment;
import cn.pritavio.pujin.mvp.ui.fragment.StandByFragment_MembersInjector;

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

public final class DaggerStandByComponent implements StandByComponent {
  /**
   * Kept for inject time: the fragment's Gson field is fetched from here directly rather than
   * through gsonProvider.
   */
  private AppComponent appComponent;

  /**
   * Typed as the concrete delegate classes; each get() re-reads AppComponent without caching.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoizing providers assigned in initialize; none builds anything until the presenter is first
   * requested.
   */
  private Provider<StandByModel> standByModelProvider;

  private Provider<StandByContract.Model> provideStandByModelProvider;

  private Provider<StandByContract.View> provideStandByViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private Provider<StandByPresenter> standByPresenterProvider;

  /**
   * Reachable only through Builder.build(), after both inputs were checked for null.
   */
  private DaggerStandByComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: every provider is handed to factories assigned after it, so moving an
   * assignment above the one that sets its input passes a null provider into that factory. No
   * objects are created here, only linked.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Stored separately because injectStandByFragment needs the AppComponent itself, not one of
    // its providers.
    this.appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Cached once per component; the first get() calls the three AppComponent delegates and builds
    // the model from their results.
    this.standByModelProvider =
        DoubleCheck.provider(
            StandByModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module receives the cached model provider and returns it as StandByContract.Model; this
    // binding is cached again so every consumer gets one object.
    this.provideStandByModelProvider =
        DoubleCheck.provider(
            StandByModule_ProvideStandByModelFactory.create(builder.standByModule, standByModelProvider));
    this.provideStandByViewProvider =
        DoubleCheck.provider(StandByModule_ProvideStandByViewFactory.create(builder.standByModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Arguments follow the factory's create signature: cached model and view bindings first, then
    // the four uncached AppComponent delegates.
    this.standByPresenterProvider =
        DoubleCheck.provider(
            StandByPresenter_Factory.create(
                provideStandByModelProvider,
                provideStandByViewProvider,
                rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  @Override
  public void inject(StandByFragment fragment) {
    // The helper returns the same fragment it was given, so its result is not needed here.
    injectStandByFragment(fragment);
  }

  private StandByFragment injectStandByFragment(StandByFragment instance) {
    // The first get() builds the whole chain of model, view binding and presenter; later
    // injections through this component reuse that presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, standByPresenterProvider.get());
    // Gson is read from AppComponent on each injection with no caching, and a null result raises
    // NullPointerException with the given message before the field is set.
    StandByFragment_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private StandByModule standByModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * IllegalStateException names whichever input is missing, module checked first; setters can be
     * called in any order, and a repeated call replaces the value.
     */
    public StandByComponent build() {
      if (standByModule == null) {
        throw new IllegalStateException(StandByModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStandByComponent(this);
    }

    public Builder standByModule(StandByModule standByModule) {
      // Null is rejected here with NullPointerException, so build() only sees null for a setter
      // that was never called.
      this.standByModule = Preconditions.checkNotNull(standByModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * One of six adapters, all built the same way, that expose an AppComponent accessor as a
   * Provider without caching the result.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Every get() calls AppComponent again; a null return becomes a NullPointerException with
      // this message rather than reaching a constructor.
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
