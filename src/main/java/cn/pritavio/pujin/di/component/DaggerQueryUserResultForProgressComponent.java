/*
 * Wires QueryUserResultForProgressActivity with Dagger from a QueryUserResultForProgressModule and
 * an AppComponent, both required by the Builder. The constructor only links providers:
 * AppComponent adapters feed the concrete model, the module turns it into the contract model and
 * also supplies the view, and the presenter takes both plus more AppComponent objects. Creation
 * starts with the first inject(), after which the memoized presenter is reused for every activity
 * injected through that component.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.QueryUserResultForProgressModule;
import cn.pritavio.pujin.di.module.QueryUserResultForProgressModule_ProvideQueryUserResultForProgressModelFactory;
import cn.pritavio.pujin.di.module.QueryUserResultForProgressModule_ProvideQueryUserResultForProgressViewFactory;
import cn.pritavio.pujin.mvp.contract.QueryUserResultForProgressContract;
import cn.pritavio.pujin.mvp.model.QueryUserResultForProgressModel;
import cn.pritavio.pujin.mvp.model.QueryUserResultForProgressModel_Factory;
import cn.pritavio.pujin.mvp.presenter.QueryUserResultForProgressPresenter;
import cn.pritavio.pujin.mvp.presenter.QueryUserResultForProgressPresenter_Factory;
import cn.pritavio.pujin.mvp.ui.activity.QueryUserResultForProgressActivity;
import cn.pritavio.pujin.mvp.ui.activity.QueryUserResultForProgressActivity_MembersInjector;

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
 * Component for the QueryUserResultForProgressActivity screen: the model, the module bindings and the presenter are kept once
 * per component (activity scope); the rest comes from AppComponent.
 */
public final class DaggerQueryUserResultForProgressComponent implements QueryUserResultForProgressComponent {
  /**
   * Adapters forwarding to AppComponent; each get() makes a fresh AppComponent call.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * These three are needed only when the presenter is built.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Concrete model, held once per component and read only by the module's model binding.
   */
  private Provider<QueryUserResultForProgressModel> queryUserResultForProgressModelProvider;

  /**
   * The presenter sees the model through this contract-typed binding, not through the concrete
   * type.
   */
  private Provider<QueryUserResultForProgressContract.Model> provideQueryUserResultForProgressModelProvider;

  /**
   * View from the module, cached after the first resolution.
   */
  private Provider<QueryUserResultForProgressContract.View> provideQueryUserResultForProgressViewProvider;

  private Provider<QueryUserResultForProgressPresenter> queryUserResultForProgressPresenterProvider;

  /**
   * Drives inject(); it depends on nothing but the presenter provider.
   */
  private MembersInjector<QueryUserResultForProgressActivity> queryUserResultForProgressActivityMembersInjector;

  /**
   * Only build() reaches this, after checking that both inputs are present.
   */
  private DaggerQueryUserResultForProgressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before any factory that needs them, since create() copies the field
   * values it receives; reversing such a pair would give a factory null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Built lazily from three AppComponent adapters; DoubleCheck returns the same model on every
    // later get(), including from concurrent threads.
    this.queryUserResultForProgressModelProvider = DoubleCheck.provider(QueryUserResultForProgressModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Memoized too, so the module's model method runs at most once per component.
    this.provideQueryUserResultForProgressModelProvider = DoubleCheck.provider(QueryUserResultForProgressModule_ProvideQueryUserResultForProgressModelFactory.create(builder.queryUserResultForProgressModule, queryUserResultForProgressModelProvider));
    // No provider besides the module is involved; the module's method alone produces the view.
    this.provideQueryUserResultForProgressViewProvider = DoubleCheck.provider(QueryUserResultForProgressModule_ProvideQueryUserResultForProgressViewFactory.create(builder.queryUserResultForProgressModule));
    // Placed after the model chain because the presenter is their only consumer; the application
    // adapter from above is reused.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Tracing the first get(): contract model, then concrete model with repositoryManager(),
    // gson() and application(), then the view, error handler, app manager, application and image
    // loader; every later get() returns that presenter untouched.
    this.queryUserResultForProgressPresenterProvider = DoubleCheck.provider(QueryUserResultForProgressPresenter_Factory.create(provideQueryUserResultForProgressModelProvider, provideQueryUserResultForProgressViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, imageLoaderProvider));
    // Receives the provider, so building the component creates no presenter.
    this.queryUserResultForProgressActivityMembersInjector = QueryUserResultForProgressActivity_MembersInjector.create(queryUserResultForProgressPresenterProvider);
  }

  /**
   * Since the presenter is memoized, every activity injected by this component receives the same
   * instance.
   */
  @Override
  public void inject(QueryUserResultForProgressActivity activity) {
    queryUserResultForProgressActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the module and AppComponent until build(); each build() call returns a separate
   * component with its own memoized objects.
   */
  public static final class Builder {
    private QueryUserResultForProgressModule queryUserResultForProgressModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Missing inputs raise IllegalStateException, and the module is reported first when both are
     * absent.
     */
    public QueryUserResultForProgressComponent build() {
      if (queryUserResultForProgressModule == null) {
        throw new IllegalStateException(QueryUserResultForProgressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQueryUserResultForProgressComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException; setting again overwrites the earlier
     * module.
     */
    public Builder queryUserResultForProgressModule(QueryUserResultForProgressModule queryUserResultForProgressModule) {
      this.queryUserResultForProgressModule = Preconditions.checkNotNull(queryUserResultForProgressModule);
      return this;
    }

    /**
     * Same null rule; the last AppComponent set is shared by all adapters of the built component.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result from AppComponent throws NullPointerException with this message while the
      // object that needs it is being created.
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

  /**
   * Read by both the model and presenter factories; each read goes back to AppComponent.
   */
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

  /**
   * The error handler, app manager and image loader adapters are presenter-only and are read once
   * per component.
   */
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
      // A null here fails presenter creation, and so the inject() call that triggered it.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
