/*
 * Injects an AddTrenantInfoActivity. The constructor, or the static create method, stores a
 * presenter provider. Each injectMembers call takes a presenter from that provider and sets it on
 * the activity through BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.AddTrenantInfoPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTrenantInfoActivity_MembersInjector
        implements MembersInjector<AddTrenantInfoActivity> {
    private final Provider<AddTrenantInfoPresenter> mPresenterProvider;

    public AddTrenantInfoActivity_MembersInjector(
            Provider<AddTrenantInfoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddTrenantInfoActivity> create(
            Provider<AddTrenantInfoPresenter> mPresenterProvider) {
        return new AddTrenantInfoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddTrenantInfoActivity instance) {
        // The provider is queried on every call, so whether two activities share a presenter
        // depends on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
