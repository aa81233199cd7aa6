/*
 * Injects an AddTrenantInfoPjActivity. It stores the AddTrenantInfoPjPresenter provider given at
 * construction or through create. For each injectMembers call, it places a presenter from that
 * provider on the activity through BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.AddTrenantInfoPjPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTrenantInfoPjActivity_MembersInjector
        implements MembersInjector<AddTrenantInfoPjActivity> {
    private final Provider<AddTrenantInfoPjPresenter> mPresenterProvider;

    public AddTrenantInfoPjActivity_MembersInjector(
            Provider<AddTrenantInfoPjPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddTrenantInfoPjActivity> create(
            Provider<AddTrenantInfoPjPresenter> mPresenterProvider) {
        return new AddTrenantInfoPjActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddTrenantInfoPjActivity instance) {
        // The presenter is fetched anew at each injection, so the provider's scope decides whether
        // activities share one.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
