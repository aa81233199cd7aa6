/*
 * Hands a HomeTabActivity its presenter: injectMembers takes one HomeTabPresenter from the stored
 * provider and passes it to the base-activity injector, which sets the activity's mPresenter
 * field.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.HomeTabPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTabActivity_MembersInjector implements MembersInjector<HomeTabActivity> {
  private final Provider<HomeTabPresenter> mPresenterProvider;

  public HomeTabActivity_MembersInjector(Provider<HomeTabPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTabActivity> create(Provider<HomeTabPresenter> mPresenterProvider) {
    return new HomeTabActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTabActivity instance) {
    // The provider is asked on every call, so whether the presenter is reused or new depends on
    // how that provider was bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
