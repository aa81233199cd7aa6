/*
 * Injects the presenter into a QueryProcessRecordActivity: the injector keeps a Provider of
 * QueryProcessRecordPresenter, and each injectMembers call takes one presenter from it and hands
 * it to the base activity's mPresenter injector.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.QueryProcessRecordPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryProcessRecordActivity_MembersInjector implements MembersInjector<QueryProcessRecordActivity> {
  private final Provider<QueryProcessRecordPresenter> mPresenterProvider;

  public QueryProcessRecordActivity_MembersInjector(
      Provider<QueryProcessRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QueryProcessRecordActivity> create(
      Provider<QueryProcessRecordPresenter> mPresenterProvider) {
    return new QueryProcessRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QueryProcessRecordActivity instance) {
    // Provider.get() runs on every call, so each activity passed in receives whatever the provider
    // yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
