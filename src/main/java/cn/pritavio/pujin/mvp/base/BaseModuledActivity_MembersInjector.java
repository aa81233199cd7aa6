/*
 * Dagger members injector for BaseModuledActivity. It stores the presenter provider it was built
 * with, and on each injectMembers call it passes a fresh get() result to the framework's
 * BaseActivity injector, which sets it on the activity.
 */
package cn.pritavio.pujin.mvp.base;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseModuledActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseModuledActivity<P>> {

    private final Provider<P> mPresenterProvider;

    public BaseModuledActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseModuledActivity<P>> create(Provider<P> mPresenterProvider) {
        return new BaseModuledActivity_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseModuledActivity<P> instance) {
        // One provider call per injection; sharing of presenters depends on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
