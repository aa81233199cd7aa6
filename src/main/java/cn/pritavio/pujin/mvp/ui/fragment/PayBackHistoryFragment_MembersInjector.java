/*
 * Supplies a PayBackHistoryFragment with its presenter by taking a value from the given provider
 * and passing it to BaseFragment_MembersInjector.injectMPresenter, the same path every fragment
 * built on that base uses.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import cn.pritavio.pujin.mvp.presenter.PayBackHistoryPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayBackHistoryFragment_MembersInjector implements MembersInjector<PayBackHistoryFragment> {
  private final Provider<PayBackHistoryPresenter> mPresenterProvider;

  public PayBackHistoryFragment_MembersInjector(
      Provider<PayBackHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<PayBackHistoryFragment> create(
      Provider<PayBackHistoryPresenter> mPresenterProvider) {
    return new PayBackHistoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayBackHistoryFragment instance) {
    // The provider is asked once on each injectMembers call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
