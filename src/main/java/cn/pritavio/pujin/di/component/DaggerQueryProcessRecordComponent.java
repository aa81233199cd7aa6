/*
 * Builds the object graph for QueryProcessRecordActivity with Dagger: the Builder gathers a
 * QueryProcessRecordModule and an AppComponent, build() checks both, and the constructor links
 * them into a chain of providers. No object is created at that point. The first inject() call
 * pulls the presenter, which pulls the contract model and view, then the concrete model, then the
 * objects forwarded from AppComponent. Memoized providers keep one presenter, model and view per
 * component, while the AppComponent adapters ask AppComponent again on each get().
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.QueryProcessRecordModule;
import cn.pritavio.pujin.di.module.QueryProcessRecordModule_ProvideQueryProcessRecordModelFactory;
import cn.pritavio.pujin.di.module.QueryProcessRecordModule_ProvideQueryProcessRecordViewFactory;
import cn.pritavio.pujin.mvp.contract.QueryProcessRecordContract;
import cn.pritavio.pujin.mvp.model.QueryProcessRecordModel;
import cn.pritavio.pujin.mvp.model.QueryProcessRecordModel_Factory;
import cn.pritavio.pujin.mvp.presenter.QueryProcessRecordPresenter;
import cn.pritavio.pujin.mvp.presenter.QueryProcessRecordPresenter_Factory;
import cn.pritavio.pujin.mvp.ui.activity.QueryProcessRecordActivity;
import cn.pritavio.pujin.mvp.ui.activity.QueryProcessRecordActivity_MembersInjector;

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
 * Component for the QueryProcessRecordActivity screen: the model, the module bindings and the presenter are kept once
 * per component (activity scope); the rest comes from AppComponent.
 */
public final class DaggerQueryProcessRecordComponent implements QueryProcessRecordComponent {
  /**
   * Adapters over AppComponent; each get() calls the matching AppComponent method and caches
   * nothing here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<QueryProcessRecordModel> queryProcessRecordModelProvider;

  /**
   * Model as the contract type, made by the module from the concrete model; this is the one the
   * presenter receives.
   */
  private Provider<QueryProcessRecordContract.Model> provideQueryProcessRecordModelProvider;

  private Provider<QueryProcessRecordContract.View> provideQueryProcessRecordViewProvider;

  private Provider<QueryProcessRecordPresenter> queryProcessRecordPresenterProvider;

  private MembersInjector<QueryProcessRecordActivity> queryProcessRecordActivityMembersInjector;

  /**
   * Private, so a component exists only after build() has confirmed both inputs are set;
   * initialize never sees null.
   */
  private DaggerQueryProcessRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() captures the provider fields as they are at that moment, so a
   * provider must be assigned before a later line passes it on, or the factory would hold null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck makes the first get() build the model and every later get() return that
    // instance, with locking for concurrent callers.
    this.queryProcessRecordModelProvider = DoubleCheck.provider(QueryProcessRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Memoized as well, so the module's model method runs at most once per component.
    this.provideQueryProcessRecordModelProvider = DoubleCheck.provider(QueryProcessRecordModule_ProvideQueryProcessRecordModelFactory.create(builder.queryProcessRecordModule, queryProcessRecordModelProvider));
    // Takes only the module, so the view is whatever the module's method returns, cached after the
    // first call.
    this.provideQueryProcessRecordViewProvider = DoubleCheck.provider(QueryProcessRecordModule_ProvideQueryProcessRecordViewFactory.create(builder.queryProcessRecordModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Inputs in factory order: contract model, view, error handler, app manager, application,
    // image loader. The first get() reaches repositoryManager(), gson() and application() through
    // the model; a second get() returns the cached presenter and calls nothing.
    this.queryProcessRecordPresenterProvider = DoubleCheck.provider(QueryProcessRecordPresenter_Factory.create(provideQueryProcessRecordModelProvider, provideQueryProcessRecordViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, imageLoaderProvider));
    // Holds the provider, not a presenter, so nothing is built until an activity is injected.
    this.queryProcessRecordActivityMembersInjector = QueryProcessRecordActivity_MembersInjector.create(queryProcessRecordPresenterProvider);
  }

  /**
   * Injecting two activities through one component gives both the same presenter; a new presenter
   * needs a new component.
   */
  @Override
  public void inject(QueryProcessRecordActivity activity) {
    queryProcessRecordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private QueryProcessRecordModule queryProcessRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so when neither input is set the message names the module
     * class.
     */
    public QueryProcessRecordComponent build() {
      if (queryProcessRecordModule == null) {
        throw new IllegalStateException(QueryProcessRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQueryProcessRecordComponent(this);
    }

    /**
     * Null fails here at once with NullPointerException; a second call replaces the earlier
     * module.
     */
    public Builder queryProcessRecordModule(QueryProcessRecordModule queryProcessRecordModule) {
      this.queryProcessRecordModule = Preconditions.checkNotNull(queryProcessRecordModule);
      return this;
    }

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
      // A null from AppComponent becomes a NullPointerException with this message, raised while a
      // dependent object is being built.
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
   * Used by both the model and presenter factories; each of their reads asks AppComponent anew.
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
   * The remaining three adapters feed only the presenter factory, so they are read when the
   * presenter is first built.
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

  /**
   * A null image loader fails presenter creation, and with it the inject() call that set it off.
   */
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
