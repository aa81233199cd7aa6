/*
 * Wires the AddTrenantInfoJxZz screen's presenter into its activity. The Builder collects an
 * AddTrenantInfoJxZzModule and an AppComponent, and build() hands both to the constructor.
 * initialize() then links providers from the app-wide objects up through the model, the module's
 * model and view bindings, and finally the presenter. Nothing is created while wiring: the first
 * inject() asks the presenter provider for an instance, and that request builds the rest on
 * demand. Model, bindings and presenter are cached once per component, while the six app-wide
 * objects are fetched from AppComponent on every request.
 */
package cn.pritavio.pujin.di.component;

import android.app.Application;

import cn.pritavio.pujin.di.module.AddTrenantInfoJxZzModule;
import cn.pritavio.pujin.di.module.AddTrenantInfoJxZzModule_ProvideAddTrenantInfoJxZzModelFactory;
import cn.pritavio.pujin.di.module.AddTrenantInfoJxZzModule_ProvideAddTrenantInfoJxZzViewFactory;
import cn.pritavio.pujin.mvp.contract.AddTrenantInfoJxZzContract;
import cn.pritavio.pujin.mvp.model.AddTrenantInfoJxZzModel;
import cn.pritavio.pujin.mvp.model.AddTrenantInfoJxZzModel_Factory;
import cn.pritavio.pujin.mvp.presenter.AddTrenantInfoJxZzPresenter;
import cn.pritavio.pujin.mvp.presenter.AddTrenantInfoJxZzPresenter_Factory;
import cn.pritavio.pujin.mvp.ui.activity.AddTrenantInfoJxZzActivity;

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

public final class DaggerAddTrenantInfoJxZzComponent implements AddTrenantInfoJxZzComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck caching means one component builds at most one AddTrenantInfoJxZzModel, however
   * many bindings ask for it.
   */
  private Provider<AddTrenantInfoJxZzModel> addTrenantInfoJxZzModelProvider;

  private Provider<AddTrenantInfoJxZzContract.Model> provideAddTrenantInfoJxZzModelProvider;

  private Provider<AddTrenantInfoJxZzContract.View> provideAddTrenantInfoJxZzViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * Cached, so repeated inject() calls on one component hand out the same presenter; each activity
   * needs its own component to get its own presenter.
   */
  private Provider<AddTrenantInfoJxZzPresenter> addTrenantInfoJxZzPresenterProvider;

  private DaggerAddTrenantInfoJxZzComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they stand when create() runs. A dependency
   * assigned after its consumer would therefore be captured as null and fail at the first get(),
   * which is why the assignment order below must be kept. No object is instantiated here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The first get() builds the model from the repository manager, Gson and Application adapters;
    // later calls return that same object.
    this.addTrenantInfoJxZzModelProvider =
        DoubleCheck.provider(
            AddTrenantInfoJxZzModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAddTrenantInfoJxZzModelProvider =
        DoubleCheck.provider(
            AddTrenantInfoJxZzModule_ProvideAddTrenantInfoJxZzModelFactory.create(builder.addTrenantInfoJxZzModule, addTrenantInfoJxZzModelProvider));
    // Depends only on the module, so it yields the view the module was constructed with, cached
    // after first use.
    this.provideAddTrenantInfoJxZzViewProvider =
        DoubleCheck.provider(AddTrenantInfoJxZzModule_ProvideAddTrenantInfoJxZzViewFactory.create(builder.addTrenantInfoJxZzModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Assigned last because it consumes both module bindings and four AppComponent adapters. The
    // arguments are positional, so this order has to match the presenter factory's create
    // signature.
    this.addTrenantInfoJxZzPresenterProvider =
        DoubleCheck.provider(
            AddTrenantInfoJxZzPresenter_Factory.create(
                provideAddTrenantInfoJxZzModelProvider,
                provideAddTrenantInfoJxZzViewProvider,
                rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  /**
   * Only valid on a component returned by build(); each call sets the activity's presenter from
   * the cached provider.
   */
  @Override
  public void inject(AddTrenantInfoJxZzActivity activity) {
    injectAddTrenantInfoJxZzActivity(activity);
  }

  private AddTrenantInfoJxZzActivity injectAddTrenantInfoJxZzActivity(AddTrenantInfoJxZzActivity instance) {
    // The first get() builds the presenter, and the presenter's factory pulls its inputs from the
    // providers wired in initialize(); every later call returns the cached instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, addTrenantInfoJxZzPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(), in any order.
   */
  public static final class Builder {
    private AddTrenantInfoJxZzModule addTrenantInfoJxZzModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the exception names
     * AddTrenantInfoJxZzModule.
     */
    public AddTrenantInfoJxZzComponent build() {
      if (addTrenantInfoJxZzModule == null) {
        throw new IllegalStateException(AddTrenantInfoJxZzModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddTrenantInfoJxZzComponent(this);
    }

    public Builder addTrenantInfoJxZzModule(AddTrenantInfoJxZzModule addTrenantInfoJxZzModule) {
      // A null argument fails here with a NullPointerException instead of surfacing later in
      // build().
      this.addTrenantInfoJxZzModule = Preconditions.checkNotNull(addTrenantInfoJxZzModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider for the local factories; it keeps no
   * cache, so any sharing depends on AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent stops here with a NullPointerException carrying this message,
      // before it can reach the model factory.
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

  /**
   * Same uncached pattern as the other adapters, used only by the presenter factory.
   */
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

  /**
   * Like the adapter above, this one feeds only the presenter.
   */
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
