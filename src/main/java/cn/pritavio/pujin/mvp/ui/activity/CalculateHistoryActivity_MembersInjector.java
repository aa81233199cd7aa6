/*
 * Dagger members injector for CalculateHistoryActivity. It keeps the presenter provider given to
 * its constructor or to create. On each injectMembers call it takes one presenter from that
 * provider and stores it in the activity's base presenter field.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.CalculateHistoryPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalculateHistoryActivity_MembersInjector implements MembersInjector<CalculateHistoryActivity> {
  private final Provider<CalculateHistoryPresenter> mPresenterProvider;

  public CalculateHistoryActivity_MembersInjector(
      Provider<CalculateHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CalculateHistoryActivity> create(
      Provider<CalculateHistoryPresenter> mPresenterProvider) {
    return new CalculateHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CalculateHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
