/*
 * Injects an UpLoadProductInfoActivity: each injectMembers call takes one presenter from the
 * stored provider and writes it into the activity's presenter field through the base activity's
 * injector, while create is a static factory equivalent to the constructor.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.UpLoadProductInfoPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpLoadProductInfoActivity_MembersInjector implements MembersInjector<UpLoadProductInfoActivity> {
  private final Provider<UpLoadProductInfoPresenter> mPresenterProvider;

  public UpLoadProductInfoActivity_MembersInjector(Provider<UpLoadProductInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpLoadProductInfoActivity> create(Provider<UpLoadProductInfoPresenter> mPresenterProvider) {
    return new UpLoadProductInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpLoadProductInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
