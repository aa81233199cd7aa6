/*
 * Yields ScreenComplementsContract.Model instances. get() fetches a ScreenComplementsModel from
 * modelProvider, routes it through the module's provideScreenComplementsModel and throws
 * NullPointerException on a null result. The static create mirrors the constructor, and
 * proxyProvideScreenComplementsModel repeats the module call and null check for a model that is
 * already built.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenComplementsContract;
import cn.pritavio.pujin.mvp.model.ScreenComplementsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenComplementsModule_ProvideScreenComplementsModelFactory
        implements Factory<ScreenComplementsContract.Model> {
    private final ScreenComplementsModule module;
    private final Provider<ScreenComplementsModel> modelProvider;

    public ScreenComplementsModule_ProvideScreenComplementsModelFactory(
            ScreenComplementsModule module,
            Provider<ScreenComplementsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ScreenComplementsContract.Model get() {
        // The provider is consulted on every call, so whether callers share one model depends on
        // that provider, not on this factory.
        return Preconditions.checkNotNull(module.provideScreenComplementsModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ScreenComplementsModule_ProvideScreenComplementsModelFactory create(
            ScreenComplementsModule module,
            Provider<ScreenComplementsModel> modelProvider) {
        return new ScreenComplementsModule_ProvideScreenComplementsModelFactory(module, modelProvider);
    }

    /**
     * Takes the module as an explicit argument instead of using the stored field.
     */
    public static ScreenComplementsContract.Model proxyProvideScreenComplementsModel(
            ScreenComplementsModule instance, ScreenComplementsModel model) {
        return Preconditions.checkNotNull(instance.provideScreenComplementsModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
