/*
 * Injects a CustomerDetailActivity with two dependencies, each taken from its own provider. The
 * presenter is set through the base activity's injector, and a Gson instance is written straight
 * into the activity's gson field. create and the constructor only store the providers, and nothing
 * is fetched until injectMembers runs.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.CustomerDetailPresenter;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailActivity_MembersInjector implements MembersInjector<CustomerDetailActivity> {
  private final Provider<CustomerDetailPresenter> mPresenterProvider;

  private final Provider<Gson> gsonProvider;

  public CustomerDetailActivity_MembersInjector(
      Provider<CustomerDetailPresenter> mPresenterProvider, Provider<Gson> gsonProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CustomerDetailActivity> create(
      Provider<CustomerDetailPresenter> mPresenterProvider, Provider<Gson> gsonProvider) {
    return new CustomerDetailActivity_MembersInjector(mPresenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CustomerDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The presenter is set first, then Gson, and each comes from a fresh get() on its provider for
    // every injection.
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the field directly, so the activity's gson field must be visible to this class in the
   * same package.
   */
  public static void injectGson(CustomerDetailActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
