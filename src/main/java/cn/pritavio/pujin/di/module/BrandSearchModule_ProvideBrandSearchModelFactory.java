/*
 * Returns BrandSearchContract.Model. get obtains a BrandSearchModel from modelProvider, runs it
 * through BrandSearchModule.provideBrandSearchModel and rejects a null result. create binds a
 * module and a provider into a reusable factory; the static proxy method performs the same checked
 * call on a model already in hand.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.BrandSearchContract;
import cn.pritavio.pujin.mvp.model.BrandSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandSearchModule_ProvideBrandSearchModelFactory implements Factory<BrandSearchContract.Model> {

    private final BrandSearchModule module;

    /**
     * Consulted on every get, so the provider decides whether models are shared.
     */
    private final Provider<BrandSearchModel> modelProvider;

    public BrandSearchModule_ProvideBrandSearchModelFactory(BrandSearchModule module, Provider<BrandSearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }


    @Override
    public BrandSearchContract.Model get() {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
            module.provideBrandSearchModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BrandSearchModule_ProvideBrandSearchModelFactory create(BrandSearchModule module, Provider<BrandSearchModel> modelProvider) {
        return new BrandSearchModule_ProvideBrandSearchModelFactory(module, modelProvider);
    }

    public static BrandSearchContract.Model proxyProvideBrandSearchModel(BrandSearchModule instance, BrandSearchModel model) {
        return Preconditions.checkNotNull(
            instance.provideBrandSearchModel(model),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
