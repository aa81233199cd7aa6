/*
 * Builds AddTrenantInfoPjContract.Model values. get takes a model from modelProvider, passes it to
 * the module's provideAddTrenantInfoPjModel and verifies that the result is not null. create
 * returns a reusable factory over a module and a provider; the static proxy method applies the
 * same checked module call to a model supplied by the caller.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.AddTrenantInfoPjContract;
import cn.pritavio.pujin.mvp.model.AddTrenantInfoPjModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddTrenantInfoPjModule_ProvideAddTrenantInfoPjModelFactory implements Factory<AddTrenantInfoPjContract.Model> {

    private final AddTrenantInfoPjModule module;

    /**
     * Called on every get, so the provider alone determines whether the same model comes back each
     * time.
     */
    private final Provider<AddTrenantInfoPjModel> modelProvider;

    public AddTrenantInfoPjModule_ProvideAddTrenantInfoPjModelFactory(AddTrenantInfoPjModule module, Provider<AddTrenantInfoPjModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }


    @Override
    public AddTrenantInfoPjContract.Model get() {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(
            module.provideAddTrenantInfoPjModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddTrenantInfoPjModule_ProvideAddTrenantInfoPjModelFactory create(AddTrenantInfoPjModule module, Provider<AddTrenantInfoPjModel> modelProvider) {
        return new AddTrenantInfoPjModule_ProvideAddTrenantInfoPjModelFactory(module, modelProvider);
    }

    public static AddTrenantInfoPjContract.Model proxyProvideAddTrenantInfoPjModel(AddTrenantInfoPjModule instance, AddTrenantInfoPjModel model) {
        return Preconditions.checkNotNull(
            instance.provideAddTrenantInfoPjModel(model),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
