/*
 * Dagger members injector for PayHistotyFragment. injectMembers takes one presenter from the
 * wrapped provider on every call and stores it through the base fragment's injectMPresenter.
 * create is the factory that wraps the provider.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import cn.pritavio.pujin.mvp.presenter.PayHistoryPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayHistotyFragment_MembersInjector
    implements MembersInjector<PayHistotyFragment> {
  private final Provider<PayHistoryPresenter> mPresenterProvider;

  public PayHistotyFragment_MembersInjector(Provider<PayHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayHistotyFragment> create(
      Provider<PayHistoryPresenter> mPresenterProvider) {
    return new PayHistotyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayHistotyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
