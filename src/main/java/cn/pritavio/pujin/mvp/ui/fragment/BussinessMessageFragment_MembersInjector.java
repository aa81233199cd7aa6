/*
 * Supplies the fragment's presenter at injection time: each injectMembers call takes one presenter
 * from the provider and hands it to the base fragment injector, which assigns it to mPresenter.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import cn.pritavio.pujin.mvp.presenter.BussinessMessagePresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BussinessMessageFragment_MembersInjector implements MembersInjector<BussinessMessageFragment> {
  private final Provider<BussinessMessagePresenter> mPresenterProvider;

  public BussinessMessageFragment_MembersInjector(Provider<BussinessMessagePresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, used wherever a MembersInjector is required.
   */
  public static MembersInjector<BussinessMessageFragment> create(Provider<BussinessMessagePresenter> mPresenterProvider) {  
      return new BussinessMessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BussinessMessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
