/*
 * Dagger members injector for BaseModuleFragment. It keeps the presenter provider it was created
 * with, and on each injectMembers call it takes a presenter from that provider and hands it to the
 * framework's BaseFragment injector to set on the fragment.
 */
package cn.pritavio.pujin.mvp.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseModuleFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseModuleFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseModuleFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseModuleFragment<P>> create(Provider<P> mPresenterProvider) {
        return new BaseModuleFragment_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseModuleFragment<P> instance) {
        // get() runs on every injection, so the provider's scope decides whether fragments share a
        // presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
