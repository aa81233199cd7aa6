/*
 * Injects a ScreenVerifyResultActivity: on each injectMembers call the stored provider is asked
 * for a presenter, and the result is written into the activity's presenter field through the base
 * activity's injector; create is a static factory equivalent to the constructor.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.ScreenVerifyResultPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenVerifyResultActivity_MembersInjector
    implements MembersInjector<ScreenVerifyResultActivity> {
  private final Provider<ScreenVerifyResultPresenter> mPresenterProvider;

  public ScreenVerifyResultActivity_MembersInjector(
      Provider<ScreenVerifyResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScreenVerifyResultActivity> create(
      Provider<ScreenVerifyResultPresenter> mPresenterProvider) {
    return new ScreenVerifyResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScreenVerifyResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
