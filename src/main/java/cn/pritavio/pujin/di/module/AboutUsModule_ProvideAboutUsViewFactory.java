/*
 * Supplies AboutUsContract.View by calling AboutUsModule.provideAboutUsView and failing fast on
 * null. create builds a reusable factory, and the static proxy method performs the same checked
 * call on a module the caller passes in.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.AboutUsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsModule_ProvideAboutUsViewFactory implements Factory<AboutUsContract.View> {

    private final AboutUsModule module;

    public AboutUsModule_ProvideAboutUsViewFactory(AboutUsModule module) {
        this.module = module;
    }

    @Override
    public AboutUsContract.View get() {
        // A null from the module throws NullPointerException here instead of reaching the caller.
        return Preconditions.checkNotNull(
                module.provideAboutUsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AboutUsModule_ProvideAboutUsViewFactory create(AboutUsModule module) {
        return new AboutUsModule_ProvideAboutUsViewFactory(module);
    }

    public static AboutUsContract.View proxyProvideAboutUsView(AboutUsModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAboutUsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
