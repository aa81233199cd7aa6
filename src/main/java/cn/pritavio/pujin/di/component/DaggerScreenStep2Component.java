/*
 * Connects a ScreenStep2Fragment to a ScreenStep2Presenter. Builder gathers a ScreenStep2Module
 * and an AppComponent; build() refuses to proceed unless both are set. initialize() then wires
 * providers so that the presenter factory draws its model and view from the module and its shared
 * services from the AppComponent. Objects are created lazily on the first inject(). After that,
 * the DoubleCheck wrappers keep one model, view and presenter per component instance.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.ScreenStep2Module;
import cn.pritavio.pujin.di.module.ScreenStep2Module_ProvideScreenStep2ModelFactory;
import cn.pritavio.pujin.di.module.ScreenStep2Module_ProvideScreenStep2ViewFactory;
import cn.pritavio.pujin.mvp.contract.ScreenStep2Contract;
import cn.pritavio.pujin.mvp.model.ScreenStep2Model;
import cn.pritavio.pujin.mvp.model.ScreenStep2Model_Factory;
import cn.pritavio.pujin.mvp.presenter.ScreenStep2Presenter;
import cn.pritavio.pujin.mvp.presenter.ScreenStep2Presenter_Factory;
import cn.pritavio.pujin.mvp.ui.fragment.ScreenStep2Fragment;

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

public final class DaggerScreenStep2Component implements ScreenStep2Component {
  /**
   * Forwarding provider: every get() calls the AppComponent again, with no caching of its own.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized concrete ScreenStep2Model, created from the repository manager, Gson and Application
   * the first time it is requested.
   */
  private Provider<ScreenStep2Model> screenStep2ModelProvider;

  /**
   * Exposes the cached concrete model as ScreenStep2Contract.Model through the module's provide
   * method, and caches that result as well.
   */
  private Provider<ScreenStep2Contract.Model> provideScreenStep2ModelProvider;

  private Provider<ScreenStep2Contract.View> provideScreenStep2ViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * Holds a single presenter for this component, so repeated inject() calls all receive the same
   * object.
   */
  private Provider<ScreenStep2Presenter> screenStep2PresenterProvider;

  /**
   * Reachable only through Builder.build(), so both inputs are guaranteed non-null when
   * initialize() reads them.
   */
  private DaggerScreenStep2Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: a factory's create() stores the provider references passed to it, so every
   * dependency must already be assigned, or the dependent factory would hold null. This method
   * only links providers and constructs none of the objects they supply.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.screenStep2ModelProvider =
        DoubleCheck.provider(
            ScreenStep2Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Needs the module from the builder and screenStep2ModelProvider, which must already be
    // assigned above.
    this.provideScreenStep2ModelProvider =
        DoubleCheck.provider(
            ScreenStep2Module_ProvideScreenStep2ModelFactory.create(builder.screenStep2Module, screenStep2ModelProvider));
    // The only input to the view is the module; caching keeps one view per component.
    this.provideScreenStep2ViewProvider =
        DoubleCheck.provider(ScreenStep2Module_ProvideScreenStep2ViewFactory.create(builder.screenStep2Module));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Comes last because it depends on six earlier providers. applicationProvider is passed here
    // as well as to the model factory, so both draw the Application from one AppComponent.
    this.screenStep2PresenterProvider =
        DoubleCheck.provider(
            ScreenStep2Presenter_Factory.create(
                provideScreenStep2ModelProvider,
                provideScreenStep2ViewProvider,
                rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  /**
   * The first call builds the model, view and presenter through the cached providers; a second
   * call on the same component reuses them.
   */
  @Override
  public void inject(ScreenStep2Fragment fragment) {
    injectScreenStep2Fragment(fragment);
  }

  /**
   * Delegates the field assignment to BaseFragment_MembersInjector and returns the argument
   * unchanged.
   */
  private ScreenStep2Fragment injectScreenStep2Fragment(ScreenStep2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, screenStep2PresenterProvider.get());
    return instance;
  }

  /**
   * Holds the module and AppComponent until build(). Calling a setter twice keeps only the later
   * value.
   */
  public static final class Builder {
    private ScreenStep2Module screenStep2Module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so an empty builder fails naming
     * ScreenStep2Module.
     */
    public ScreenStep2Component build() {
      if (screenStep2Module == null) {
        throw new IllegalStateException(ScreenStep2Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScreenStep2Component(this);
    }

    /**
     * A null argument throws a NullPointerException here, so build() never has to distinguish
     * between "set to null" and "not set".
     */
    public Builder screenStep2Module(ScreenStep2Module screenStep2Module) {
      this.screenStep2Module = Preconditions.checkNotNull(screenStep2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The adapters below share one pattern: keep the AppComponent and call its accessor on each
   * get(), turning a null result into a NullPointerException that carries the given message.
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
