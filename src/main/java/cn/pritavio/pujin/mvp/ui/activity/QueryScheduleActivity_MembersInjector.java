/*
 * Dagger members injector for QueryScheduleActivity: it keeps a Provider of
 * QuerySchedulePresenter, and each injectMembers call takes one presenter from it and sets it
 * through the base activity's mPresenter injector.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.QuerySchedulePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryScheduleActivity_MembersInjector implements MembersInjector<QueryScheduleActivity> {
  private final Provider<QuerySchedulePresenter> mPresenterProvider;

  public QueryScheduleActivity_MembersInjector(
      Provider<QuerySchedulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QueryScheduleActivity> create(
      Provider<QuerySchedulePresenter> mPresenterProvider) {
    return new QueryScheduleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QueryScheduleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
