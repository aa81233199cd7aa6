/*
 * Supplies CalculationActivity's presenter when the Dagger component calls inject: it asks the
 * provider for a presenter and passes it to the base activity's injector, which sets mPresenter.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.CalculationPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalculationActivity_MembersInjector implements MembersInjector<CalculationActivity> {
  private final Provider<CalculationPresenter> mPresenterProvider;

  public CalculationActivity_MembersInjector(Provider<CalculationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CalculationActivity> create(
      Provider<CalculationPresenter> mPresenterProvider) {
    return new CalculationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CalculationActivity instance) {
    // A new get() runs on each injection; whether it returns a shared instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
