/*
 * Dagger members injector for the payment query activity, holding a presenter provider passed in
 * through the constructor or create.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import cn.pritavio.pujin.mvp.presenter.QueryUserResultForPaymentPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryUserResultForPaymentActivity_MembersInjector implements MembersInjector<QueryUserResultForPaymentActivity> {
    private final Provider<QueryUserResultForPaymentPresenter> mPresenterProvider;

    public QueryUserResultForPaymentActivity_MembersInjector(Provider<QueryUserResultForPaymentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<QueryUserResultForPaymentActivity> create(Provider<QueryUserResultForPaymentPresenter> mPresenterProvider) {
        return new QueryUserResultForPaymentActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(QueryUserResultForPaymentActivity instance) {
        // Each injection takes a presenter from the provider and stores it through the base
        // activity's injector, which sets the mPresenter field the activity calls.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
