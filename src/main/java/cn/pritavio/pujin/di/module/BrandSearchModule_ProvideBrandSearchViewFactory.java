/*
 * Returns BrandSearchContract.View by calling provideBrandSearchView on the stored module, which
 * gives back the view that module received at construction. create and the static proxy provide
 * the same checked call as a factory or once.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.BrandSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandSearchModule_ProvideBrandSearchViewFactory implements Factory<BrandSearchContract.View> {

    private final BrandSearchModule module;

    public BrandSearchModule_ProvideBrandSearchViewFactory(BrandSearchModule module) {
        this.module = module;
    }


    @Override
    public BrandSearchContract.View get() {
        // A null view makes this throw NullPointerException instead of returning null.
        return Preconditions.checkNotNull(
            module.provideBrandSearchView(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BrandSearchModule_ProvideBrandSearchViewFactory create(BrandSearchModule module) {
        return new BrandSearchModule_ProvideBrandSearchViewFactory(module);
    }

    public static BrandSearchContract.View proxyProvideBrandSearchView(BrandSearchModule instance) {
        return Preconditions.checkNotNull(
            instance.provideBrandSearchView(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
