/*
 * Yields AdviseActivityContract.View by calling provideAdviseActivityView on the stored module,
 * which returns the view passed to that module's constructor. create and the static proxy method
 * expose the same null-checked call as a factory or as a one-time call.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.AdviseActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdviseActivityModule_ProvideAdviseActivityViewFactory implements Factory<AdviseActivityContract.View> {

    private final AdviseActivityModule module;

    public AdviseActivityModule_ProvideAdviseActivityViewFactory(AdviseActivityModule module) {
        this.module = module;
    }


    @Override
    public AdviseActivityContract.View get() {
        // A null view from the module throws NullPointerException here rather than being returned.
        return Preconditions.checkNotNull(
            module.provideAdviseActivityView(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AdviseActivityModule_ProvideAdviseActivityViewFactory create(AdviseActivityModule module) {
        return new AdviseActivityModule_ProvideAdviseActivityViewFactory(module);
    }

    public static AdviseActivityContract.View proxyProvideAdviseActivityView(AdviseActivityModule instance) {
        return Preconditions.checkNotNull(
            instance.provideAdviseActivityView(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
