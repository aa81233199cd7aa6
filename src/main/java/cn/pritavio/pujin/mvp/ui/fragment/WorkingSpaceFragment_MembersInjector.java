/*
 * Dagger members injector for WorkingSpaceFragment: each injectMembers call takes one
 * WorkingSpacePresenter from the held provider and passes it to the base fragment injector, which
 * sets the fragment's presenter field. The provider's scope decides whether repeated injections
 * share one presenter.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import cn.pritavio.pujin.mvp.presenter.WorkingSpacePresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkingSpaceFragment_MembersInjector implements MembersInjector<WorkingSpaceFragment> {
  private final Provider<WorkingSpacePresenter> mPresenterProvider;

  public WorkingSpaceFragment_MembersInjector(
      Provider<WorkingSpacePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkingSpaceFragment> create(
      Provider<WorkingSpacePresenter> mPresenterProvider) {
    return new WorkingSpaceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkingSpaceFragment instance) {
    // The presenter is read from the provider at injection time, not at construction, so the
    // provider is only consulted once a fragment instance exists.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
