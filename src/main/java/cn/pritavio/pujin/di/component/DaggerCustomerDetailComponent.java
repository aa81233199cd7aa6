/*
 * Assembles the dependencies of CustomerDetailActivity. Builder requires a CustomerDetailModule
 * and an AppComponent. initialize keeps the AppComponent and links providers for the model, the
 * module bindings and the presenter. inject then sets two fields on the activity: the presenter
 * through BaseActivity_MembersInjector and a Gson through CustomerDetailActivity_MembersInjector.
 * App-level objects are fetched from AppComponent by adapters on each request, while model,
 * bindings and presenter are created once per component on first use.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.CustomerDetailModule;
import cn.pritavio.pujin.di.module.CustomerDetailModule_ProvideCustomerDetailModelFactory;
import cn.pritavio.pujin.di.module.CustomerDetailModule_ProvideCustomerDetailViewFactory;
import cn.pritavio.pujin.mvp.contract.CustomerDetailContract;
import cn.pritavio.pujin.mvp.model.CustomerDetailModel;
import cn.pritavio.pujin.mvp.model.CustomerDetailModel_Factory;
import cn.pritavio.pujin.mvp.presenter.CustomerDetailPresenter;
import cn.pritavio.pujin.mvp.presenter.CustomerDetailPresenter_Factory;
import cn.pritavio.pujin.mvp.ui.activity.CustomerDetailActivity;
import cn.pritavio.pujin.mvp.ui.activity.CustomerDetailActivity_MembersInjector;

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

public final class DaggerCustomerDetailComponent implements CustomerDetailComponent {
  /**
   * Kept so that injectCustomerDetailActivity can call AppComponent.gson() directly instead of
   * going through gsonProvider.
   */
  private AppComponent appComponent;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Built once on first request from the repository manager, Gson and Application, then shared
   * with the module's model binding.
   */
  private Provider<CustomerDetailModel> customerDetailModelProvider;

  private Provider<CustomerDetailContract.Model> provideCustomerDetailModelProvider;

  private Provider<CustomerDetailContract.View> provideCustomerDetailViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * Cached presenter: two activities injected through the same component would receive the same
   * CustomerDetailPresenter.
   */
  private Provider<CustomerDetailPresenter> customerDetailPresenterProvider;

  private DaggerCustomerDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns appComponent first, then each provider before the factory that receives it. create
   * reads the field value at the time of the call, so an unassigned field would pass null. Nothing
   * is constructed here; construction waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.customerDetailModelProvider =
        DoubleCheck.provider(
            CustomerDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Captures the module from the builder together with the model provider; DoubleCheck returns
    // the first model binding for every later request.
    this.provideCustomerDetailModelProvider =
        DoubleCheck.provider(
            CustomerDetailModule_ProvideCustomerDetailModelFactory.create(builder.customerDetailModule, customerDetailModelProvider));
    // The view binding needs only the module, and it is also fixed after its first get().
    this.provideCustomerDetailViewProvider =
        DoubleCheck.provider(CustomerDetailModule_ProvideCustomerDetailViewFactory.create(builder.customerDetailModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Order follows CustomerDetailPresenter_Factory.create: model, view, error handler, app
    // manager, Application, image loader.
    this.customerDetailPresenterProvider =
        DoubleCheck.provider(
            CustomerDetailPresenter_Factory.create(
                provideCustomerDetailModelProvider,
                provideCustomerDetailViewProvider,
                rxErrorHandlerProvider, appManagerProvider, applicationProvider, imageLoaderProvider));
  }

  /**
   * The work happens in injectCustomerDetailActivity; the instance it returns is not used.
   */
  @Override
  public void inject(CustomerDetailActivity activity) {
    injectCustomerDetailActivity(activity);
  }

  private CustomerDetailActivity injectCustomerDetailActivity(CustomerDetailActivity instance) {
    // The presenter comes first: the first call here builds the presenter, which in turn builds
    // the model binding and the CustomerDetailModel.
    BaseActivity_MembersInjector.injectMPresenter(instance, customerDetailPresenterProvider.get());
    // Gson is requested from AppComponent on each inject call and is not cached by this component;
    // a null result throws NullPointerException with the message below.
    CustomerDetailActivity_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private CustomerDetailModule customerDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before AppComponent and throws IllegalStateException naming the first
     * missing one. The builder keeps its fields, so each further build call makes a new component
     * with its own cached objects.
     */
    public CustomerDetailComponent build() {
      if (customerDetailModule == null) {
        throw new IllegalStateException(CustomerDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomerDetailComponent(this);
    }

    public Builder customerDetailModule(CustomerDetailModule customerDetailModule) {
      // A null argument throws NullPointerException here, so after a successful call the field is
      // non-null.
      this.customerDetailModule = Preconditions.checkNotNull(customerDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider view of AppComponent.repositoryManager(): each get() asks AppComponent again, without
   * caching.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent stops here with NullPointerException and this message, before it
      // can reach CustomerDetailModel.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The following adapters apply the same forward-and-check pattern to Gson, Application,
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

    /**
     * Only the presenter factory is given this adapter, so the image loader is not used by the
     * model or by the Gson injection.
     */
    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
