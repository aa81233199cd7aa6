/*
 * Supplies CustomerFragment with its CustomerPresenter. The Builder demands a CustomerModule and
 * an AppComponent, initialize chains them into providers, and inject sets the fragment's
 * mPresenter through BaseFragment_MembersInjector. App-level services are read from AppComponent
 * on each request by adapter classes. The customer model, the module bindings and the presenter
 * are each made once per component, on first use during inject.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.CustomerModule;
import cn.pritavio.pujin.di.module.CustomerModule_ProvideCustomerModelFactory;
import cn.pritavio.pujin.di.module.CustomerModule_ProvideCustomerViewFactory;
import cn.pritavio.pujin.mvp.contract.CustomerContract;
import cn.pritavio.pujin.mvp.model.CustomerModel;
import cn.pritavio.pujin.mvp.model.CustomerModel_Factory;
import cn.pritavio.pujin.mvp.presenter.CustomerPresenter;
import cn.pritavio.pujin.mvp.presenter.CustomerPresenter_Factory;
import cn.pritavio.pujin.mvp.ui.fragment.CustomerFragment;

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

/**
 * Injection sets only the base fragment's presenter field; the fragment receives no other
 * dependency from this component.
 */
public final class DaggerCustomerComponent implements CustomerComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Lazily built once: CustomerModel gets the repository manager, Gson and Application fetched
   * from AppComponent at that moment.
   */
  private Provider<CustomerModel> customerModelProvider;

  private Provider<CustomerContract.Model> provideCustomerModelProvider;

  private Provider<CustomerContract.View> provideCustomerViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * One presenter per component instance, so repeated inject calls on the same component share it.
   */
  private Provider<CustomerPresenter> customerPresenterProvider;

  private DaggerCustomerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every create call reads the provider fields at that moment. Each field must therefore be set
   * before the line that passes it, or reordering would leave a factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.customerModelProvider =
        DoubleCheck.provider(
            CustomerModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module object from the builder is captured together with the model provider; DoubleCheck
    // keeps the first model binding it returns.
    this.provideCustomerModelProvider =
        DoubleCheck.provider(
            CustomerModule_ProvideCustomerModelFactory.create(builder.customerModule, customerModelProvider));
    // The view binding depends on the module alone and is likewise fixed after the first get().
    this.provideCustomerViewProvider =
        DoubleCheck.provider(CustomerModule_ProvideCustomerViewFactory.create(builder.customerModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Argument order follows CustomerPresenter_Factory.create, which here takes the image loader
    // before the Application.
    this.customerPresenterProvider =
        DoubleCheck.provider(
            CustomerPresenter_Factory.create(
                provideCustomerModelProvider,
                provideCustomerViewProvider,
                rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  /**
   * The fragment receives only the presenter; the first call builds presenter, model binding and
   * model in turn.
   */
  @Override
  public void inject(CustomerFragment fragment) {
    injectCustomerFragment(fragment);
  }

  /**
   * Returns the same fragment it was given; inject ignores the result.
   */
  private CustomerFragment injectCustomerFragment(CustomerFragment instance) {
    // get() on the DoubleCheck provider creates the presenter on the first call and returns that
    // instance to every later call.
    BaseFragment_MembersInjector.injectMPresenter(instance, customerPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CustomerModule customerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates the module first, then AppComponent. A missing one throws IllegalStateException
     * naming its class, so with neither set the message names CustomerModule.
     */
    public CustomerComponent build() {
      if (customerModule == null) {
        throw new IllegalStateException(CustomerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomerComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, which leaves build's check to catch only a
     * setter that was skipped.
     */
    public Builder customerModule(CustomerModule customerModule) {
      this.customerModule = Preconditions.checkNotNull(customerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards get() to AppComponent.repositoryManager() each time; nothing is cached at this level.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from AppComponent into a NullPointerException with this message rather than
      // letting null reach CustomerModel.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The remaining adapters repeat this forwarding and null check for Gson, Application,
   * RxErrorHandler, AppManager and ImageLoader.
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
