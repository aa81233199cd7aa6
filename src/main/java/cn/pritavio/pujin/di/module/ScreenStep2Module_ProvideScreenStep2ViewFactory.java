/*
 * Delivers the view stored in a ScreenStep2Module as ScreenStep2Contract.View, either through
 * get() or the static proxy. It throws NullPointerException with the given message when that view
 * is null.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenStep2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenStep2Module_ProvideScreenStep2ViewFactory implements Factory<ScreenStep2Contract.View> {
    private final ScreenStep2Module module;

    public ScreenStep2Module_ProvideScreenStep2ViewFactory(ScreenStep2Module module) {
        this.module = module;
    }

    @Override
    public ScreenStep2Contract.View get() {
        // Nothing is cached here: the module's field is read on each call, returning the object
        // given to the module's constructor.
        return Preconditions.checkNotNull(module.provideScreenStep2View(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ScreenStep2Module_ProvideScreenStep2ViewFactory create(ScreenStep2Module module) {
        return new ScreenStep2Module_ProvideScreenStep2ViewFactory(module);
    }

    public static ScreenStep2Contract.View proxyProvideScreenStep2View(ScreenStep2Module instance) {
        return Preconditions.checkNotNull(instance.provideScreenStep2View(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
