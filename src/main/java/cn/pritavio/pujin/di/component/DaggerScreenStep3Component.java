/*
 * Supplies a ScreenStep3Fragment with its presenter. The Builder requires a ScreenStep3Module and
 * an AppComponent before build() succeeds. initialize() links providers from those two sources
 * into the presenter factory: services come from AppComponent adapters, and the model and view
 * come from the module. The first inject() triggers creation. DoubleCheck then ensures the model,
 * view and presenter are each created once per component instance.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.ScreenStep3Module;
import cn.pritavio.pujin.di.module.ScreenStep3Module_ProvideScreenStep3ModelFactory;
import cn.pritavio.pujin.di.module.ScreenStep3Module_ProvideScreenStep3ViewFactory;
import cn.pritavio.pujin.mvp.contract.ScreenStep3Contract;
import cn.pritavio.pujin.mvp.model.ScreenStep3Model;
import cn.pritavio.pujin.mvp.model.ScreenStep3Model_Factory;
import cn.pritavio.pujin.mvp.presenter.ScreenStep3Presenter;
import cn.pritavio.pujin.mvp.presenter.ScreenStep3Presenter_Factory;
import cn.pritavio.pujin.mvp.ui.fragment.ScreenStep3Fragment;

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

public final class DaggerScreenStep3Component implements ScreenStep3Component {
  /**
   * Re-asks the AppComponent on each get(); only the DoubleCheck-wrapped fields hold on to a
   * value.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Single cached ScreenStep3Model instance, assembled from the repository manager, Gson and
   * Application.
   */
  private Provider<ScreenStep3Model> screenStep3ModelProvider;

  /**
   * Passes the cached concrete model through the module's provide method to yield a
   * ScreenStep3Contract.Model, and keeps that result.
   */
  private Provider<ScreenStep3Contract.Model> provideScreenStep3ModelProvider;

  private Provider<ScreenStep3Contract.View> provideScreenStep3ViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * Cached presenter; all inject() calls on one component share it.
   */
  private Provider<ScreenStep3Presenter> screenStep3PresenterProvider;

  /**
   * Only Builder.build() calls this, after confirming that both inputs are non-null.
   */
  private DaggerScreenStep3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line may use only providers assigned before it, because create() captures the references
   * immediately; reordering would pass null into a factory. Nothing is instantiated until a get()
   * call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.screenStep3ModelProvider =
        DoubleCheck.provider(
            ScreenStep3Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Uses the builder's module and the model provider assigned on the previous step.
    this.provideScreenStep3ModelProvider =
        DoubleCheck.provider(
            ScreenStep3Module_ProvideScreenStep3ModelFactory.create(builder.screenStep3Module, screenStep3ModelProvider));
    // Built from the module only and cached, so the presenter and any later lookups share one
    // view.
    this.provideScreenStep3ViewProvider =
        DoubleCheck.provider(ScreenStep3Module_ProvideScreenStep3ViewFactory.create(builder.screenStep3Module));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Assigned last because its six inputs must exist first. The same applicationProvider also
    // feeds the model factory.
    this.screenStep3PresenterProvider =
        DoubleCheck.provider(
            ScreenStep3Presenter_Factory.create(
                provideScreenStep3ModelProvider,
                provideScreenStep3ViewProvider,
                rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  /**
   * Triggers lazy creation of the whole chain on first use; later calls reuse the same presenter.
   */
  @Override
  public void inject(ScreenStep3Fragment fragment) {
    injectScreenStep3Fragment(fragment);
  }

  /**
   * Assigns the presenter via BaseFragment_MembersInjector and returns the same instance, a value
   * the caller discards.
   */
  private ScreenStep3Fragment injectScreenStep3Fragment(ScreenStep3Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, screenStep3PresenterProvider.get());
    return instance;
  }

  /**
   * Setters can be called in any order; repeating one overwrites the earlier value.
   */
  public static final class Builder {
    private ScreenStep3Module screenStep3Module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever input is missing, checking ScreenStep3Module
     * first.
     */
    public ScreenStep3Component build() {
      if (screenStep3Module == null) {
        throw new IllegalStateException(ScreenStep3Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScreenStep3Component(this);
    }

    /**
     * Null is refused immediately with a NullPointerException.
     */
    public Builder screenStep3Module(ScreenStep3Module screenStep3Module) {
      this.screenStep3Module = Preconditions.checkNotNull(screenStep3Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The adapters below each call one AppComponent accessor per get() and throw a
   * NullPointerException with the given message when it returns null.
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
