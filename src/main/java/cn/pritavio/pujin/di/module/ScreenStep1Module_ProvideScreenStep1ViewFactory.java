/*
 * Returns the ScreenStep1Contract.View held by a ScreenStep1Module, via get() or the static proxy.
 * It throws NullPointerException with the given message if the module was built with a null view.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenStep1Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenStep1Module_ProvideScreenStep1ViewFactory implements Factory<ScreenStep1Contract.View> {
    private final ScreenStep1Module module;

    public ScreenStep1Module_ProvideScreenStep1ViewFactory(ScreenStep1Module module) {
        this.module = module;
    }

    @Override
    public ScreenStep1Contract.View get() {
        return Preconditions.checkNotNull(module.provideScreenStep1View(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor, and the module reference is kept for the factory's whole
     * life.
     */
    public static ScreenStep1Module_ProvideScreenStep1ViewFactory create(ScreenStep1Module module) {
        return new ScreenStep1Module_ProvideScreenStep1ViewFactory(module);
    }

    public static ScreenStep1Contract.View proxyProvideScreenStep1View(ScreenStep1Module instance) {
        return Preconditions.checkNotNull(instance.provideScreenStep1View(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
