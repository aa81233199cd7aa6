/*
 * Returns the ScreenComplementsContract.View that a ScreenComplementsModule was constructed with,
 * through either get() or the static proxy. It throws NullPointerException with the stated message
 * when that view is null.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenComplementsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenComplementsModule_ProvideScreenComplementsViewFactory
        implements Factory<ScreenComplementsContract.View> {
    private final ScreenComplementsModule module;

    public ScreenComplementsModule_ProvideScreenComplementsViewFactory(
            ScreenComplementsModule module) {
        this.module = module;
    }

    @Override
    public ScreenComplementsContract.View get() {
        // The check runs on every call rather than once at construction, so a factory built around
        // a module holding null only fails when get() is first used.
        return Preconditions.checkNotNull(module.provideScreenComplementsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ScreenComplementsModule_ProvideScreenComplementsViewFactory create(
            ScreenComplementsModule module) {
        return new ScreenComplementsModule_ProvideScreenComplementsViewFactory(module);
    }

    public static ScreenComplementsContract.View proxyProvideScreenComplementsView(
            ScreenComplementsModule instance) {
        return Preconditions.checkNotNull(instance.provideScreenComplementsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
