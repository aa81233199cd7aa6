/*
 * Exposes the view held by a ScreenForNodesModule as ScreenForNodesContract.View, through get() on
 * a factory instance or through the static proxy. A null view is rejected with
 * NullPointerException.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenForNodesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenForNodesModule_ProvideScreenForNodesViewFactory
        implements Factory<ScreenForNodesContract.View> {
    private final ScreenForNodesModule module;

    public ScreenForNodesModule_ProvideScreenForNodesViewFactory(ScreenForNodesModule module) {
        this.module = module;
    }

    @Override
    public ScreenForNodesContract.View get() {
        // Because provideScreenForNodesView just returns the module's field, every call on the
        // same module gives back the same object.
        return Preconditions.checkNotNull(module.provideScreenForNodesView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ScreenForNodesModule_ProvideScreenForNodesViewFactory create(
            ScreenForNodesModule module) {
        return new ScreenForNodesModule_ProvideScreenForNodesViewFactory(module);
    }

    /**
     * Takes the module as a parameter, so no factory instance is needed.
     */
    public static ScreenForNodesContract.View proxyProvideScreenForNodesView(
            ScreenForNodesModule instance) {
        return Preconditions.checkNotNull(instance.provideScreenForNodesView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
