/*
 * Injects a SplashActivity1 by asking the stored provider for a SplashPresenter on each
 * injectMembers call and writing it into the activity's presenter field through the base
 * activity's injector.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.SplashPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity1_MembersInjector implements MembersInjector<SplashActivity1> {
  private final Provider<SplashPresenter> mPresenterProvider;

  public SplashActivity1_MembersInjector(Provider<SplashPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity1> create(
      Provider<SplashPresenter> mPresenterProvider) {
    return new SplashActivity1_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity1 instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
