/*
 * Produces AddTrenantInfoJxZzContract.Model. get fetches an AddTrenantInfoJxZzModel from
 * modelProvider, hands it to the module's provideAddTrenantInfoJxZzModel and checks that the
 * result is non-null. create wraps a module and a provider into a reusable factory, while the
 * static proxy method skips the provider and runs the same checked call on a model the caller
 * already has.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.AddTrenantInfoJxZzContract;
import cn.pritavio.pujin.mvp.model.AddTrenantInfoJxZzModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddTrenantInfoJxZzModule_ProvideAddTrenantInfoJxZzModelFactory implements Factory<AddTrenantInfoJxZzContract.Model> {

    private final AddTrenantInfoJxZzModule module;

    /**
     * Consulted on every get, so whether models are shared depends on how this provider was built.
     */
    private final Provider<AddTrenantInfoJxZzModel> modelProvider;

    public AddTrenantInfoJxZzModule_ProvideAddTrenantInfoJxZzModelFactory(AddTrenantInfoJxZzModule module, Provider<AddTrenantInfoJxZzModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }


    @Override
    public AddTrenantInfoJxZzContract.Model get() {
        // A null from the module raises NullPointerException carrying this message.
        return Preconditions.checkNotNull(
            module.provideAddTrenantInfoJxZzModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddTrenantInfoJxZzModule_ProvideAddTrenantInfoJxZzModelFactory create(AddTrenantInfoJxZzModule module, Provider<AddTrenantInfoJxZzModel> modelProvider) {
        return new AddTrenantInfoJxZzModule_ProvideAddTrenantInfoJxZzModelFactory(module, modelProvider);
    }

    public static AddTrenantInfoJxZzContract.Model proxyProvideAddTrenantInfoJxZzModel(AddTrenantInfoJxZzModule instance, AddTrenantInfoJxZzModel model) {
        return Preconditions.checkNotNull(
            instance.provideAddTrenantInfoJxZzModel(model),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
