/*
 * Sets the presenter on CalculateResultActivity. create wraps a presenter provider, and each
 * injectMembers call takes a fresh value from it and hands it to the base activity injector, which
 * assigns mPresenter.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.CalculateResultPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalculateResultActivity_MembersInjector implements MembersInjector<CalculateResultActivity> {
  private final Provider<CalculateResultPresenter> mPresenterProvider;

  public CalculateResultActivity_MembersInjector(
      Provider<CalculateResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CalculateResultActivity> create(
      Provider<CalculateResultPresenter> mPresenterProvider) {
    return new CalculateResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CalculateResultActivity instance) {
    // Runs during the component's inject call, before the activity uses mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
