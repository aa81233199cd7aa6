/*
 * Injects an AddTrenantInfoJxZzActivity. It keeps one provider of AddTrenantInfoJxZzPresenter,
 * passed either to the constructor or to create. Each call to injectMembers asks the provider for
 * a presenter and assigns it to the activity through the base-activity injector.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.AddTrenantInfoJxZzPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTrenantInfoJxZzActivity_MembersInjector
        implements MembersInjector<AddTrenantInfoJxZzActivity> {
    private final Provider<AddTrenantInfoJxZzPresenter> mPresenterProvider;

    public AddTrenantInfoJxZzActivity_MembersInjector(
            Provider<AddTrenantInfoJxZzPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddTrenantInfoJxZzActivity> create(
            Provider<AddTrenantInfoJxZzPresenter> mPresenterProvider) {
        return new AddTrenantInfoJxZzActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddTrenantInfoJxZzActivity instance) {
        // A new get call is made for each injected activity, so presenter reuse is decided by the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
