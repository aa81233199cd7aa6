/*
 * Dagger members injector for BrandSearchActivity. The constructor and create only store the
 * presenter provider. Each injectMembers call asks the provider for a presenter and sets it on the
 * activity through the base activity's injector.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.BrandSearchPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandSearchActivity_MembersInjector implements MembersInjector<BrandSearchActivity> {
  private final Provider<BrandSearchPresenter> mPresenterProvider;

  public BrandSearchActivity_MembersInjector(Provider<BrandSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrandSearchActivity> create(
      Provider<BrandSearchPresenter> mPresenterProvider) {
    return new BrandSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrandSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
