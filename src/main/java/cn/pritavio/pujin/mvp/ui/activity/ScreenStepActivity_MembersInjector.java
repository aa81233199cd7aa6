/*
 * Injects the presenter into ScreenStepActivity: injectMembers takes a ScreenStepPresenter from
 * the provider and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 * create is a static factory equivalent to the constructor.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.ScreenStepPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenStepActivity_MembersInjector implements MembersInjector<ScreenStepActivity> {
  private final Provider<ScreenStepPresenter> mPresenterProvider;

  public ScreenStepActivity_MembersInjector(Provider<ScreenStepPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScreenStepActivity> create(Provider<ScreenStepPresenter> mPresenterProvider) {
    return new ScreenStepActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScreenStepActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
