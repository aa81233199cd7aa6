/*
 * Assembles what PayHistotyFragment needs from a PayHistotyModule and an AppComponent. Providers
 * link in a chain: repository manager, Gson and Application feed PayHistoryModel, the module
 * exposes it and the view under the PayHistotyContract types, and those plus RxErrorHandler,
 * AppManager and ImageLoader feed PayHistoryPresenter. The fragment receives the presenter through
 * inject. Objects inside this component are made on first use and then reused, while app-wide ones
 * are pulled from AppComponent on every request and checked for null.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.PayHistotyModule;
import cn.pritavio.pujin.di.module.PayHistotyModule_ProvidePayHistotyModelFactory;
import cn.pritavio.pujin.di.module.PayHistotyModule_ProvidePayHistotyViewFactory;
import cn.pritavio.pujin.mvp.contract.PayHistotyContract;
import cn.pritavio.pujin.mvp.model.PayHistoryModel;
import cn.pritavio.pujin.mvp.model.PayHistoryModel_Factory;
import cn.pritavio.pujin.mvp.presenter.PayHistoryPresenter;
import cn.pritavio.pujin.mvp.presenter.PayHistoryPresenter_Factory;
import cn.pritavio.pujin.mvp.ui.fragment.PayHistotyFragment;
import cn.pritavio.pujin.mvp.ui.fragment.PayHistotyFragment_MembersInjector;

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
 * Component for the PayHistotyFragment screen: the model, the module bindings and the presenter are kept once
 * per component (activity scope); the rest comes from AppComponent.
 */
public final class DaggerPayHistotyComponent implements PayHistotyComponent {
  /**
   * A plain delegate to AppComponent with no caching; the only reader is the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * A PayHistoryModel, created lazily and then reused for the life of this component.
   */
  private Provider<PayHistoryModel> payHistoryModelProvider;

  /**
   * Bridges the concrete model to the contract type through the module. It is memoized, so the
   * module method runs at most once.
   */
  private Provider<PayHistotyContract.Model> providePayHistotyModelProvider;

  /**
   * The contract view comes from the module and is cached after the first request.
   */
  private Provider<PayHistotyContract.View> providePayHistotyViewProvider;

  /**
   * A single presenter shared by every fragment this component injects.
   */
  private Provider<PayHistoryPresenter> payHistoryPresenterProvider;

  /**
   * Holds the presenter provider and writes its value into an injected fragment.
   */
  private MembersInjector<PayHistotyFragment> payHistotyFragmentMembersInjector;

  /**
   * Private, so only build() can create a component, and only once both inputs exist.
   */
  private DaggerPayHistotyComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Set both the module and AppComponent on the returned builder before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Later factories take earlier provider fields by value at create time. Keep each assignment
   * above the first line that uses it, otherwise a factory captures null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model factory takes the three app-level providers. DoubleCheck makes construction lazy
    // and single.
    this.payHistoryModelProvider = DoubleCheck.provider(PayHistoryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The builder's module instance, already guaranteed non-null by build().
    this.providePayHistotyModelProvider = DoubleCheck.provider(PayHistotyModule_ProvidePayHistotyModelFactory.create(builder.payHistotyModule, payHistoryModelProvider));
    this.providePayHistotyViewProvider = DoubleCheck.provider(PayHistotyModule_ProvidePayHistotyViewFactory.create(builder.payHistotyModule));
    // These adapters feed only the presenter below.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Argument positions must match PayHistoryPresenter_Factory.create; in this component
    // Application precedes ImageLoader.
    this.payHistoryPresenterProvider = DoubleCheck.provider(PayHistoryPresenter_Factory.create(providePayHistotyModelProvider, providePayHistotyViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, imageLoaderProvider));
    // No presenter exists yet at this point; it is created on the first injectMembers call.
    this.payHistotyFragmentMembersInjector = PayHistotyFragment_MembersInjector.create(payHistoryPresenterProvider);
  }

  /**
   * Every call injects the same memoized presenter.
   */
  @Override
  public void inject(PayHistotyFragment fragment) {
    payHistotyFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Gathers the module and AppComponent; calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private PayHistotyModule payHistotyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, then AppComponent, and each missing input raises
     * IllegalStateException. Each successful call yields a fresh component with its own caches.
     */
    public PayHistotyComponent build() {
      if (payHistotyModule == null) {
        throw new IllegalStateException(PayHistotyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayHistotyComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, rather than later in build.
     */
    public Builder payHistotyModule(PayHistotyModule payHistotyModule) {
      this.payHistotyModule = Preconditions.checkNotNull(payHistotyModule);
      return this;
    }

    /**
     * The same null check applies; this single AppComponent backs all six adapter classes.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes one AppComponent accessor as a Provider. It calls through on every get() and turns a
   * null result into a NullPointerException with the message shown. The five classes below repeat
   * this for the other accessors.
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
