/*
 * Assembles QueryScheduleActivity's dependencies with Dagger. The Builder must receive a
 * QueryScheduleModule and an AppComponent before build(); the constructor then wires providers,
 * from AppComponent adapters up through the concrete model, the module's contract bindings and the
 * presenter. Creation is deferred until inject(), which resolves the presenter once and then
 * reuses it for every later injection through the same component.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.QueryScheduleModule;
import cn.pritavio.pujin.di.module.QueryScheduleModule_ProvideQueryScheduleModelFactory;
import cn.pritavio.pujin.di.module.QueryScheduleModule_ProvideQueryScheduleViewFactory;
import cn.pritavio.pujin.mvp.contract.QueryScheduleContract;
import cn.pritavio.pujin.mvp.model.QueryScheduleModel;
import cn.pritavio.pujin.mvp.model.QueryScheduleModel_Factory;
import cn.pritavio.pujin.mvp.presenter.QuerySchedulePresenter;
import cn.pritavio.pujin.mvp.presenter.QuerySchedulePresenter_Factory;
import cn.pritavio.pujin.mvp.ui.activity.QueryScheduleActivity;
import cn.pritavio.pujin.mvp.ui.activity.QueryScheduleActivity_MembersInjector;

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
 * Component for the QueryScheduleActivity screen: the model, the module bindings and the presenter are kept once
 * per component (activity scope); the rest comes from AppComponent.
 */
public final class DaggerQueryScheduleComponent implements QueryScheduleComponent {
  /**
   * Each adapter-backed field forwards to AppComponent on every get(); any sharing of those
   * objects is decided by AppComponent, not here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Concrete model; nothing but the module's model binding reads it.
   */
  private Provider<QueryScheduleModel> queryScheduleModelProvider;

  private Provider<QueryScheduleContract.Model> provideQueryScheduleModelProvider;

  private Provider<QueryScheduleContract.View> provideQueryScheduleViewProvider;

  /**
   * Top of the chain: resolving it is what triggers creation of every other memoized object.
   */
  private Provider<QuerySchedulePresenter> querySchedulePresenterProvider;

  private MembersInjector<QueryScheduleActivity> queryScheduleActivityMembersInjector;

  /**
   * Reached only from build(), after both required inputs have been checked.
   */
  private DaggerQueryScheduleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create() copies the provider references
   * it is given; swapping two dependent lines would leave a factory holding null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model needs the repository manager, Gson and application adapters, and is built once on
    // first demand.
    this.queryScheduleModelProvider = DoubleCheck.provider(QueryScheduleModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Combines the module with the memoized model; memoizing again keeps the module method from
    // running more than once.
    this.provideQueryScheduleModelProvider = DoubleCheck.provider(QueryScheduleModule_ProvideQueryScheduleModelFactory.create(builder.queryScheduleModule, queryScheduleModelProvider));
    // Depends on the module alone; no AppComponent object is involved in producing the view.
    this.provideQueryScheduleViewProvider = DoubleCheck.provider(QueryScheduleModule_ProvideQueryScheduleViewFactory.create(builder.queryScheduleModule));
    // Set up after the model lines since only the presenter uses them; applicationProvider is
    // reused rather than created twice.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // On the first inject(), this get() builds the contract model (which builds the concrete model
    // from three adapters), fetches the view, then reads the error handler, app manager,
    // application and image loader.
    this.querySchedulePresenterProvider = DoubleCheck.provider(QuerySchedulePresenter_Factory.create(provideQueryScheduleModelProvider, provideQueryScheduleViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, imageLoaderProvider));
    this.queryScheduleActivityMembersInjector = QueryScheduleActivity_MembersInjector.create(querySchedulePresenterProvider);
  }

  /**
   * Members injection draws the presenter from the memoized provider, so repeated calls set the
   * same presenter instance.
   */
  @Override
  public void inject(QueryScheduleActivity activity) {
    queryScheduleActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each build() gives a new component with its own memoized objects but the same module and
   * AppComponent instances.
   */
  public static final class Builder {
    private QueryScheduleModule queryScheduleModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing input, module before AppComponent.
     */
    public QueryScheduleComponent build() {
      if (queryScheduleModule == null) {
        throw new IllegalStateException(QueryScheduleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQueryScheduleComponent(this);
    }

    /**
     * NullPointerException on null at once; calling twice keeps only the last module.
     */
    public Builder queryScheduleModule(QueryScheduleModule queryScheduleModule) {
      this.queryScheduleModule = Preconditions.checkNotNull(queryScheduleModule);
      return this;
    }

    /**
     * Same null rule; the AppComponent kept here is the one every adapter forwards to.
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
      // AppComponent returning null surfaces as a NullPointerException with this message, during
      // creation of whatever needed it.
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
   * Shared by the model and presenter factories; each read calls AppComponent again.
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
   * This adapter and the two below are presenter-only inputs, read once per component because the
   * presenter is memoized.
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
      // The same null check applies; a null image loader aborts the presenter and so the inject()
      // that requested it.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
