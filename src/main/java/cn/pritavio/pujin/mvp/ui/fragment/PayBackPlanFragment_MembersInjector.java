/*
 * Dagger members injector for PayBackPlanFragment. create wraps a presenter provider.
 * injectMembers asks that provider for a presenter and stores it through the base fragment's
 * injectMPresenter. Every injectMembers call calls get once, so the provider's scope decides
 * whether fragments get a new presenter or a shared one.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import cn.pritavio.pujin.mvp.presenter.PayBackPlanPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayBackPlanFragment_MembersInjector implements MembersInjector<PayBackPlanFragment> {
  private final Provider<PayBackPlanPresenter> mPresenterProvider;

  public PayBackPlanFragment_MembersInjector(Provider<PayBackPlanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayBackPlanFragment> create(
      Provider<PayBackPlanPresenter> mPresenterProvider) {
    return new PayBackPlanFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayBackPlanFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
