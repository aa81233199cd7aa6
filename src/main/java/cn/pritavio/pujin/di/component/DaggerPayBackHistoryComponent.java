/*
 * Builds the object graph for PayBackHistoryFragment. A Builder collects a PayBackHistoryModule
 * and an AppComponent, and initialize then wires providers: the model is built from app-wide
 * services, the module binds the contract model and the view, and the presenter is built from
 * those. App-wide objects come from AppComponent through the small Provider adapters at the
 * bottom, and each adapter rejects a null value. Nothing is instantiated while the component is
 * constructed; the chain runs the first time inject asks for the presenter, and memoized providers
 * then return the same objects for the life of this component instance.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.PayBackHistoryModule;
import cn.pritavio.pujin.di.module.PayBackHistoryModule_ProvidePayBackHistoryModelFactory;
import cn.pritavio.pujin.di.module.PayBackHistoryModule_ProvidePayBackHistoryViewFactory;
import cn.pritavio.pujin.mvp.contract.PayBackHistoryContract;
import cn.pritavio.pujin.mvp.model.PayBackHistoryModel;
import cn.pritavio.pujin.mvp.model.PayBackHistoryModel_Factory;
import cn.pritavio.pujin.mvp.presenter.PayBackHistoryPresenter;
import cn.pritavio.pujin.mvp.presenter.PayBackHistoryPresenter_Factory;
import cn.pritavio.pujin.mvp.ui.fragment.PayBackHistoryFragment;
import cn.pritavio.pujin.mvp.ui.fragment.PayBackHistoryFragment_MembersInjector;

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
 * Component for the PayBackHistoryFragment screen: the model, the module bindings and the presenter are kept once
 * per component (activity scope); the rest comes from AppComponent.
 */
public final class DaggerPayBackHistoryComponent implements PayBackHistoryComponent {
  /**
   * Adapter over AppComponent.repositoryManager(). It does not cache, so each get() asks
   * AppComponent again; it is consumed only by the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds one PayBackHistoryModel from the repository
   * manager, Gson and Application providers, and every later get() returns that same object.
   */
  private Provider<PayBackHistoryModel> payBackHistoryModelProvider;

  /**
   * The contract-typed model, produced by the module from payBackHistoryModelProvider. It is
   * memoized too, so the module's provide method runs at most once per component.
   */
  private Provider<PayBackHistoryContract.Model> providePayBackHistoryModelProvider;

  /**
   * The view as the module supplies it. Memoization means the module's view method is invoked at
   * most once per component.
   */
  private Provider<PayBackHistoryContract.View> providePayBackHistoryViewProvider;

  /**
   * One presenter per component: every fragment injected through this component receives this same
   * instance.
   */
  private Provider<PayBackHistoryPresenter> payBackHistoryPresenterProvider;

  /**
   * Copies the presenter from payBackHistoryPresenterProvider into the fragment's injectable
   * members.
   */
  private MembersInjector<PayBackHistoryFragment> payBackHistoryFragmentMembersInjector;

  /**
   * Reached only through Builder.build, which has already checked that both builder fields are
   * non-null.
   */
  private DaggerPayBackHistoryComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Chain payBackHistoryModule(...) and appComponent(...) on the result before calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each factory receives the provider fields as they are when
   * create runs, so moving, for example, the model line above the Gson line would pass a null
   * provider into the factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.payBackHistoryModelProvider = DoubleCheck.provider(PayBackHistoryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Uses the module instance held by the builder, which build() guarantees is non-null.
    this.providePayBackHistoryModelProvider = DoubleCheck.provider(PayBackHistoryModule_ProvidePayBackHistoryModelFactory.create(builder.payBackHistoryModule, payBackHistoryModelProvider));
    this.providePayBackHistoryViewProvider = DoubleCheck.provider(PayBackHistoryModule_ProvidePayBackHistoryViewFactory.create(builder.payBackHistoryModule));
    // These three adapters are used only by the presenter. They must be assigned here, before the
    // presenter factory below reads them.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The arguments are positional and must match the parameter order of
    // PayBackHistoryPresenter_Factory.create. In this component ImageLoader is passed before
    // Application.
    this.payBackHistoryPresenterProvider = DoubleCheck.provider(PayBackHistoryPresenter_Factory.create(providePayBackHistoryModelProvider, providePayBackHistoryViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
    this.payBackHistoryFragmentMembersInjector = PayBackHistoryFragment_MembersInjector.create(payBackHistoryPresenterProvider);
  }

  /**
   * Each call runs the injector, which calls get() on the memoized presenter provider, so repeated
   * injections hand out one shared presenter.
   */
  @Override
  public void inject(PayBackHistoryFragment fragment) {
    payBackHistoryFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the two required inputs. Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private PayBackHistoryModule payBackHistoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so when neither input is set the message names
     * PayBackHistoryModule. The builder is not consumed, so calling build twice gives two
     * independent components, each with its own cached model, view and presenter.
     */
    public PayBackHistoryComponent build() {
      if (payBackHistoryModule == null) {
        throw new IllegalStateException(PayBackHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayBackHistoryComponent(this);
    }

    /**
     * Throws NullPointerException at once on null. The checks in build therefore only catch a
     * setter that was never called.
     */
    public Builder payBackHistoryModule(PayBackHistoryModule payBackHistoryModule) {
      this.payBackHistoryModule = Preconditions.checkNotNull(payBackHistoryModule);
      return this;
    }

    /**
     * The AppComponent is kept by reference and shared by all six adapters below.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider. get() delegates on every call without caching
   * and throws NullPointerException with the given message if the accessor returns null. The five
   * adapter classes below follow the same pattern, each for its own accessor.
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
