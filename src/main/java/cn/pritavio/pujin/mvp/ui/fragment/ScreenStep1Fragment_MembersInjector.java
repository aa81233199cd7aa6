/*
 * Dagger members injector for ScreenStep1Fragment: each injectMembers call takes one
 * ScreenStep1Presenter from the held provider and passes it to the base fragment injector, which
 * sets the fragment's presenter field. The provider's scope decides whether repeated injections
 * share one presenter.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import cn.pritavio.pujin.mvp.presenter.ScreenStep1Presenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenStep1Fragment_MembersInjector implements MembersInjector<ScreenStep1Fragment> {
  private final Provider<ScreenStep1Presenter> mPresenterProvider;

  public ScreenStep1Fragment_MembersInjector(Provider<ScreenStep1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScreenStep1Fragment> create(
      Provider<ScreenStep1Presenter> mPresenterProvider) {
    return new ScreenStep1Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScreenStep1Fragment instance) {
    // The presenter is read from the provider at injection time, not at construction, so the
    // provider is only consulted once a fragment instance exists.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
