/*
 * Fills in the activity's presenter. On each injectMembers call it asks the Provider given at
 * construction or through create for a PayBackDetailPresenter, then stores the result through
 * BaseActivity_MembersInjector.injectMPresenter, so each injected activity gets whatever instance
 * the provider returns.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.PayBackDetailPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayBackDetailActivity_MembersInjector
    implements MembersInjector<PayBackDetailActivity> {
  private final Provider<PayBackDetailPresenter> mPresenterProvider;

  public PayBackDetailActivity_MembersInjector(
      Provider<PayBackDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayBackDetailActivity> create(
      Provider<PayBackDetailPresenter> mPresenterProvider) {
    return new PayBackDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayBackDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
