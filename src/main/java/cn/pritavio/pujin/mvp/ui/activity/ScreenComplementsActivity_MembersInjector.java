/*
 * Injects the activity's presenter. injectMembers takes an instance from the stored provider and
 * hands it to the base activity injector, which sets mPresenter; create is the factory that builds
 * this injector from a provider.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.ScreenComplementsPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenComplementsActivity_MembersInjector implements MembersInjector<ScreenComplementsActivity> {
  private final Provider<ScreenComplementsPresenter> mPresenterProvider;

  public ScreenComplementsActivity_MembersInjector(
      Provider<ScreenComplementsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScreenComplementsActivity> create(
      Provider<ScreenComplementsPresenter> mPresenterProvider) {
    return new ScreenComplementsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScreenComplementsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
