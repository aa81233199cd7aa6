/*
 * Builds ScreenForNodesContract.Model values by pulling a ScreenForNodesModel from modelProvider,
 * passing it to ScreenForNodesModule.provideScreenForNodesModel and rejecting null with
 * NullPointerException. create returns a new factory around the given module and provider, and
 * proxyProvideScreenForNodesModel does the module call and null check without any provider.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenForNodesContract;
import cn.pritavio.pujin.mvp.model.ScreenForNodesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenForNodesModule_ProvideScreenForNodesModelFactory
        implements Factory<ScreenForNodesContract.Model> {
    private final ScreenForNodesModule module;
    private final Provider<ScreenForNodesModel> modelProvider;

    public ScreenForNodesModule_ProvideScreenForNodesModelFactory(
            ScreenForNodesModule module, Provider<ScreenForNodesModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ScreenForNodesContract.Model get() {
        // The provider is called first and the module second. The module method only forwards its
        // argument, so a null from modelProvider also ends in the exception.
        return Preconditions.checkNotNull(module.provideScreenForNodesModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ScreenForNodesModule_ProvideScreenForNodesModelFactory create(
            ScreenForNodesModule module, Provider<ScreenForNodesModel> modelProvider) {
        return new ScreenForNodesModule_ProvideScreenForNodesModelFactory(module, modelProvider);
    }

    /**
     * Usable when the model instance already exists.
     */
    public static ScreenForNodesContract.Model proxyProvideScreenForNodesModel(
            ScreenForNodesModule instance, ScreenForNodesModel model) {
        return Preconditions.checkNotNull(instance.provideScreenForNodesModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
