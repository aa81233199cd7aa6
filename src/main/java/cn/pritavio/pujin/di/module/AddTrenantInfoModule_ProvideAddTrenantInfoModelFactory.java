/*
 * Provides AddTrenantInfoContract.Model. Every get asks modelProvider for an AddTrenantInfoModel,
 * routes it through AddTrenantInfoModule.provideAddTrenantInfoModel, and refuses a null result.
 * create returns a factory bound to one module and provider; the static proxy method takes the
 * model directly and applies the same module call and null check once.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.AddTrenantInfoContract;
import cn.pritavio.pujin.mvp.model.AddTrenantInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddTrenantInfoModule_ProvideAddTrenantInfoModelFactory implements Factory<AddTrenantInfoContract.Model> {

    private final AddTrenantInfoModule module;

    /**
     * Read on each get rather than once at construction, so the provider decides whether instances
     * repeat.
     */
    private final Provider<AddTrenantInfoModel> modelProvider;

    public AddTrenantInfoModule_ProvideAddTrenantInfoModelFactory(AddTrenantInfoModule module, Provider<AddTrenantInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }


    @Override
    public AddTrenantInfoContract.Model get() {
        // Throws NullPointerException with this message when the module yields null.
        return Preconditions.checkNotNull(
                module.provideAddTrenantInfoModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddTrenantInfoModule_ProvideAddTrenantInfoModelFactory create(AddTrenantInfoModule module, Provider<AddTrenantInfoModel> modelProvider) {
        return new AddTrenantInfoModule_ProvideAddTrenantInfoModelFactory(module, modelProvider);
    }

    public static AddTrenantInfoContract.Model proxyProvideAddTrenantInfoModel(AddTrenantInfoModule instance, AddTrenantInfoModel model) {
        return Preconditions.checkNotNull(
                instance.provideAddTrenantInfoModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
