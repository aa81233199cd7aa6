/*
 * Wires a ScreenStep1Fragment to its presenter through Dagger providers. A Builder collects a
 * ScreenStep1Module and a jess.arms AppComponent, and build() checks that both are present.
 * initialize() then links a chain of providers: small adapters pull shared objects out of the
 * AppComponent, the module supplies the model and view, and the presenter factory takes all of
 * them. Nothing is created until inject() asks the presenter provider for its value. DoubleCheck
 * then builds the model, view and presenter once and reuses them for the life of this component
 * instance.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.ScreenStep1Module;
import cn.pritavio.pujin.di.module.ScreenStep1Module_ProvideScreenStep1ModelFactory;
import cn.pritavio.pujin.di.module.ScreenStep1Module_ProvideScreenStep1ViewFactory;
import cn.pritavio.pujin.mvp.contract.ScreenStep1Contract;
import cn.pritavio.pujin.mvp.model.ScreenStep1Model;
import cn.pritavio.pujin.mvp.model.ScreenStep1Model_Factory;
import cn.pritavio.pujin.mvp.presenter.ScreenStep1Presenter;
import cn.pritavio.pujin.mvp.presenter.ScreenStep1Presenter_Factory;
import cn.pritavio.pujin.mvp.ui.fragment.ScreenStep1Fragment;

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

public final class DaggerScreenStep1Component implements ScreenStep1Component {
  /**
   * Adapter that forwards to appComponent.repositoryManager() on every get(); unlike the
   * DoubleCheck fields, it caches nothing.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Caches the concrete ScreenStep1Model built from the repository manager, Gson and Application,
   * so the module's model method always receives the same instance.
   */
  private Provider<ScreenStep1Model> screenStep1ModelProvider;

  /**
   * The model seen through the contract interface: the module's provide method turns the cached
   * concrete model into a ScreenStep1Contract.Model, which is itself cached.
   */
  private Provider<ScreenStep1Contract.Model> provideScreenStep1ModelProvider;

  private Provider<ScreenStep1Contract.View> provideScreenStep1ViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * One presenter per component instance; every inject() call on this component hands out that
   * same presenter.
   */
  private Provider<ScreenStep1Presenter> screenStep1PresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerScreenStep1Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order. Each create() receives the provider references as they
   * stand at that moment, so a provider must be assigned before any factory that takes it, or that
   * factory would receive null. No object is built here; construction waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.screenStep1ModelProvider =
        DoubleCheck.provider(
            ScreenStep1Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Depends on screenStep1ModelProvider, assigned just above, and on the module passed to the
    // builder.
    this.provideScreenStep1ModelProvider =
        DoubleCheck.provider(
            ScreenStep1Module_ProvideScreenStep1ModelFactory.create(builder.screenStep1Module, screenStep1ModelProvider));
    // The view comes from the module alone, with no other dependency, and is cached so every
    // presenter lookup sees the same view.
    this.provideScreenStep1ViewProvider =
        DoubleCheck.provider(ScreenStep1Module_ProvideScreenStep1ViewFactory.create(builder.screenStep1Module));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Built last because it takes six providers assigned above. applicationProvider is shared with
    // the model factory, so both receive their Application from the same AppComponent.
    this.screenStep1PresenterProvider =
        DoubleCheck.provider(
            ScreenStep1Presenter_Factory.create(
                provideScreenStep1ModelProvider,
                provideScreenStep1ViewProvider,
                rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  /**
   * Sets the fragment's presenter field. The first call triggers building the whole chain; later
   * calls on the same component reuse the cached presenter.
   */
  @Override
  public void inject(ScreenStep1Fragment fragment) {
    injectScreenStep1Fragment(fragment);
  }

  /**
   * Sets the presenter through BaseFragment_MembersInjector and returns the instance passed in;
   * inject() ignores that return value.
   */
  private ScreenStep1Fragment injectScreenStep1Fragment(ScreenStep1Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, screenStep1PresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters may be called in any order and more than once,
   * and the last value wins.
   */
  public static final class Builder {
    private ScreenStep1Module screenStep1Module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException that names the missing type. The module is checked
     * first, so a builder missing both inputs reports the module.
     */
    public ScreenStep1Component build() {
      if (screenStep1Module == null) {
        throw new IllegalStateException(ScreenStep1Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScreenStep1Component(this);
    }

    /**
     * Rejects null at once with a NullPointerException, instead of waiting for build().
     */
    public Builder screenStep1Module(ScreenStep1Module screenStep1Module) {
      this.screenStep1Module = Preconditions.checkNotNull(screenStep1Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter below holds the AppComponent and asks it again on every get(). If the
   * AppComponent returns null, the adapter throws a NullPointerException with the given message.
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
