/*
 * Supplies QueryUserResultForProgressActivity with its presenter. Each injectMembers call takes
 * one instance from the provider and stores it through the base activity's presenter injector.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.QueryUserResultForProgressPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryUserResultForProgressActivity_MembersInjector implements MembersInjector<QueryUserResultForProgressActivity> {
  private final Provider<QueryUserResultForProgressPresenter> mPresenterProvider;

  public QueryUserResultForProgressActivity_MembersInjector(Provider<QueryUserResultForProgressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QueryUserResultForProgressActivity> create(Provider<QueryUserResultForProgressPresenter> mPresenterProvider) {
    return new QueryUserResultForProgressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QueryUserResultForProgressActivity instance) {
    // The provider decides whether each call yields a new or a shared presenter; this class holds
    // only the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
