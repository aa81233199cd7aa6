/*
 * Dagger members injector for ScreenStep2Fragment: each injectMembers call takes one
 * ScreenStep2Presenter from the held provider and passes it to the base fragment injector, which
 * sets the fragment's presenter field. The provider's scope decides whether repeated injections
 * share one presenter.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import cn.pritavio.pujin.mvp.presenter.ScreenStep2Presenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenStep2Fragment_MembersInjector implements MembersInjector<ScreenStep2Fragment> {
  private final Provider<ScreenStep2Presenter> mPresenterProvider;

  public ScreenStep2Fragment_MembersInjector(Provider<ScreenStep2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScreenStep2Fragment> create(
      Provider<ScreenStep2Presenter> mPresenterProvider) {
    return new ScreenStep2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScreenStep2Fragment instance) {
    // The presenter is read from the provider at injection time, not at construction, so the
    // provider is only consulted once a fragment instance exists.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
