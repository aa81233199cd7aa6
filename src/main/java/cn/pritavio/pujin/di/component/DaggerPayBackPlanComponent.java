/*
 * Wires the dependencies of PayBackPlanFragment from a PayBackPlanModule and an AppComponent.
 * initialize links the providers into a chain: app-wide services feed the model, the module binds
 * the contract model and the view, and all of these feed the presenter. inject then hands that
 * presenter to the fragment. The model, the bindings and the presenter are created lazily on the
 * first request and reused afterwards. The app-wide services are fetched fresh from AppComponent
 * on each request through the nested adapters, which refuse null.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.PayBackPlanModule;
import cn.pritavio.pujin.di.module.PayBackPlanModule_ProvidePayBackPlanModelFactory;
import cn.pritavio.pujin.di.module.PayBackPlanModule_ProvidePayBackPlanViewFactory;
import cn.pritavio.pujin.mvp.contract.PayBackPlanContract;
import cn.pritavio.pujin.mvp.model.PayBackPlanModel;
import cn.pritavio.pujin.mvp.model.PayBackPlanModel_Factory;
import cn.pritavio.pujin.mvp.presenter.PayBackPlanPresenter;
import cn.pritavio.pujin.mvp.presenter.PayBackPlanPresenter_Factory;
import cn.pritavio.pujin.mvp.ui.fragment.PayBackPlanFragment;
import cn.pritavio.pujin.mvp.ui.fragment.PayBackPlanFragment_MembersInjector;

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
 * Component for the PayBackPlanFragment screen: the model, the module bindings and the presenter are kept once
 * per component (activity scope); the rest comes from AppComponent.
 */
public final class DaggerPayBackPlanComponent implements PayBackPlanComponent {
  /**
   * Delegates to AppComponent on every get(); the only consumer is the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Memoized, so PayBackPlanModel is constructed at most once per component, on the first get().
   */
  private Provider<PayBackPlanModel> payBackPlanModelProvider;

  /**
   * The module's contract-typed model, built from payBackPlanModelProvider. DoubleCheck ensures
   * the module method runs no more than once.
   */
  private Provider<PayBackPlanContract.Model> providePayBackPlanModelProvider;

  /**
   * The view supplied by the module, memoized in the same way.
   */
  private Provider<PayBackPlanContract.View> providePayBackPlanViewProvider;

  /**
   * A shared presenter: every PayBackPlanFragment injected by one component gets the same
   * instance.
   */
  private Provider<PayBackPlanPresenter> payBackPlanPresenterProvider;

  /**
   * Writes the presenter into the fragment's injectable members.
   */
  private MembersInjector<PayBackPlanFragment> payBackPlanFragmentMembersInjector;

  /**
   * Only build() calls this, after checking that both builder fields are set.
   */
  private DaggerPayBackPlanComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers must supply both the module and AppComponent before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory reads the provider fields when create is called. A provider must therefore be
   * assigned before the line that passes it on, or that factory would receive null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.payBackPlanModelProvider = DoubleCheck.provider(PayBackPlanModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module instance comes straight from the builder, and build() has already rejected null.
    this.providePayBackPlanModelProvider = DoubleCheck.provider(PayBackPlanModule_ProvidePayBackPlanModelFactory.create(builder.payBackPlanModule, payBackPlanModelProvider));
    this.providePayBackPlanViewProvider = DoubleCheck.provider(PayBackPlanModule_ProvidePayBackPlanViewFactory.create(builder.payBackPlanModule));
    // The three remaining adapters serve only the presenter, so they only need to be assigned
    // before the presenter line.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Arguments are positional and follow PayBackPlanPresenter_Factory.create. Here Application is
    // passed before ImageLoader, and swapping two providers of different types would not compile
    // against that signature.
    this.payBackPlanPresenterProvider = DoubleCheck.provider(PayBackPlanPresenter_Factory.create(providePayBackPlanModelProvider, providePayBackPlanViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, imageLoaderProvider));
    // The injector holds the memoized presenter provider, not a presenter, so creation waits until
    // the first inject.
    this.payBackPlanFragmentMembersInjector = PayBackPlanFragment_MembersInjector.create(payBackPlanPresenterProvider);
  }

  /**
   * Repeated calls inject the one cached presenter.
   */
  @Override
  public void inject(PayBackPlanFragment fragment) {
    payBackPlanFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the required inputs; a later setter call overwrites an earlier one.
   */
  public static final class Builder {
    private PayBackPlanModule payBackPlanModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before AppComponent, so a builder with nothing set reports the module.
     * Calling build again creates a separate component with its own caches.
     */
    public PayBackPlanComponent build() {
      if (payBackPlanModule == null) {
        throw new IllegalStateException(PayBackPlanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayBackPlanComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, so build only sees inputs that were never
     * set.
     */
    public Builder payBackPlanModule(PayBackPlanModule payBackPlanModule) {
      this.payBackPlanModule = Preconditions.checkNotNull(payBackPlanModule);
      return this;
    }

    /**
     * The same null rule applies; the one AppComponent reference backs all six adapters.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider. It is uncached, and a null result
   * becomes a NullPointerException with the message shown. The adapters that follow do the same
   * for Gson, Application, RxErrorHandler, AppManager and ImageLoader.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
