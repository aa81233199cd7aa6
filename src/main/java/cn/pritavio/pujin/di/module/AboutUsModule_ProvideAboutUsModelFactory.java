/*
 * Supplies AboutUsContract.Model on demand. Each get pulls an AboutUsModel from the provider,
 * passes it through AboutUsModule.provideAboutUsModel and rejects a null result. The static create
 * and proxy methods are two ways into the same call: one returns a reusable factory, and the other
 * does a single direct provision with a model already in hand.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.AboutUsContract;
import cn.pritavio.pujin.mvp.model.AboutUsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutUsModule_ProvideAboutUsModelFactory implements Factory<AboutUsContract.Model> {

    private final AboutUsModule module;

    /**
     * Queried on every get, so whether callers share one model depends on how this provider was
     * built.
     */
    private final Provider<AboutUsModel> modelProvider;

    public AboutUsModule_ProvideAboutUsModelFactory(AboutUsModule module,
                                                    Provider<AboutUsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AboutUsContract.Model get() {
        // A null from the module throws NullPointerException with this message, so callers never
        // receive a null model.
        return Preconditions.checkNotNull(
                module.provideAboutUsModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AboutUsModule_ProvideAboutUsModelFactory create(AboutUsModule module,
                                                                  Provider<AboutUsModel> modelProvider) {
        return new AboutUsModule_ProvideAboutUsModelFactory(module, modelProvider);
    }

    public static AboutUsContract.Model proxyProvideAboutUsModel(AboutUsModule instance,
                                                                 AboutUsModel model) {
        return Preconditions.checkNotNull(
                instance.provideAboutUsModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
