/*
 * Dagger injector for AdviseActivity that keeps a presenter provider and, on each injection,
 * passes the provided presenter to the base activity's injector to set mPresenter.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.AdviseActivityPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdviseActivity_MembersInjector implements MembersInjector<AdviseActivity> {
  private final Provider<AdviseActivityPresenter> mPresenterProvider;

  public AdviseActivity_MembersInjector(Provider<AdviseActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdviseActivity> create(
      Provider<AdviseActivityPresenter> mPresenterProvider) {
    return new AdviseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdviseActivity instance) {
    // The provider is queried on every call, so whether instances are shared depends on its scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
