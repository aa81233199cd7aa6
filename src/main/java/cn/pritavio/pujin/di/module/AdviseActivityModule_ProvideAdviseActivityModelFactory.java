/*
 * Yields AdviseActivityContract.Model. get draws an AdviseActivityModel from modelProvider, passes
 * it through AdviseActivityModule.provideAdviseActivityModel and rejects null. create packages a
 * module and a provider as a reusable factory, while the static proxy method performs the same
 * checked module call with a model the caller passes in.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.AdviseActivityContract;
import cn.pritavio.pujin.mvp.model.AdviseActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdviseActivityModule_ProvideAdviseActivityModelFactory implements Factory<AdviseActivityContract.Model> {

    private final AdviseActivityModule module;

    /**
     * Invoked on each get, so sharing of models depends on how this provider was set up.
     */
    private final Provider<AdviseActivityModel> modelProvider;

    public AdviseActivityModule_ProvideAdviseActivityModelFactory(AdviseActivityModule module, Provider<AdviseActivityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }


    @Override
    public AdviseActivityContract.Model get() {
        // NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
            module.provideAdviseActivityModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AdviseActivityModule_ProvideAdviseActivityModelFactory create(AdviseActivityModule module, Provider<AdviseActivityModel> modelProvider) {
        return new AdviseActivityModule_ProvideAdviseActivityModelFactory(module, modelProvider);
    }

    public static AdviseActivityContract.Model proxyProvideAdviseActivityModel(AdviseActivityModule instance, AdviseActivityModel model) {
        return Preconditions.checkNotNull(
            instance.provideAdviseActivityModel(model),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
