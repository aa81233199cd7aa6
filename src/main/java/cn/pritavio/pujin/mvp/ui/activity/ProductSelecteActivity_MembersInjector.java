/*
 * Dagger members injector for ProductSelecteActivity: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and hands it to the base activity's presenter
 * injector.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.ProductSelectePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSelecteActivity_MembersInjector implements MembersInjector<ProductSelecteActivity> {
  private final Provider<ProductSelectePresenter> mPresenterProvider;

  public ProductSelecteActivity_MembersInjector(Provider<ProductSelectePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductSelecteActivity> create(Provider<ProductSelectePresenter> mPresenterProvider) {
    return new ProductSelecteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductSelecteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
