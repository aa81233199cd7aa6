/*
 * Injects the activity's presenter: injectMembers asks the provider for a ScreenForNodesPresenter
 * and passes it to BaseActivity_MembersInjector.injectMPresenter together with the activity.
 * create is a static factory with the same effect as the constructor.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.ScreenForNodesPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenForNodesActivity_MembersInjector implements MembersInjector<ScreenForNodesActivity> {
  private final Provider<ScreenForNodesPresenter> mPresenterProvider;

  public ScreenForNodesActivity_MembersInjector(Provider<ScreenForNodesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScreenForNodesActivity> create(Provider<ScreenForNodesPresenter> mPresenterProvider) {
    return new ScreenForNodesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScreenForNodesActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
