/*
 * Gives QueueDetailActivity its presenter. Each injectMembers call takes one instance from the
 * stored provider and hands it to the base activity's presenter injector.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.QueueDetailPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueueDetailActivity_MembersInjector implements MembersInjector<QueueDetailActivity> {
  private final Provider<QueueDetailPresenter> mPresenterProvider;

  public QueueDetailActivity_MembersInjector(Provider<QueueDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QueueDetailActivity> create(
      Provider<QueueDetailPresenter> mPresenterProvider) {
    return new QueueDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QueueDetailActivity instance) {
    // Calls the provider once per injection; this class keeps no presenter of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
