/*
 * Supplies CarTypeActivity with its presenter: injectMembers takes an instance from the provider
 * given at construction and passes it to the base activity's presenter injection. create is a
 * static factory that does the same as the constructor.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.CarTypePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarTypeActivity_MembersInjector implements MembersInjector<CarTypeActivity> {
  private final Provider<CarTypePresenter> mPresenterProvider;

  public CarTypeActivity_MembersInjector(Provider<CarTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarTypeActivity> create(
      Provider<CarTypePresenter> mPresenterProvider) {
    return new CarTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
