/*
 * Dagger members injector for ScreenStep3Fragment: each injectMembers call takes one
 * ScreenStep3Presenter from the held provider and passes it to the base fragment injector, which
 * sets the fragment's presenter field. The provider's scope decides whether repeated injections
 * share one presenter.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import cn.pritavio.pujin.mvp.presenter.ScreenStep3Presenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenStep3Fragment_MembersInjector implements MembersInjector<ScreenStep3Fragment> {
  private final Provider<ScreenStep3Presenter> mPresenterProvider;

  public ScreenStep3Fragment_MembersInjector(Provider<ScreenStep3Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScreenStep3Fragment> create(
      Provider<ScreenStep3Presenter> mPresenterProvider) {
    return new ScreenStep3Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScreenStep3Fragment instance) {
    // The presenter is read from the provider at injection time, not at construction, so the
    // provider is only consulted once a fragment instance exists.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
