/*
 * Produces ScreenStep3Contract.Model values. get() obtains a ScreenStep3Model from modelProvider,
 * forwards it to the module's provideScreenStep3Model and throws NullPointerException if the
 * result is null. create constructs a factory from a module and provider, and
 * proxyProvideScreenStep3Model applies the same module call and null check to a supplied model.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenStep3Contract;
import cn.pritavio.pujin.mvp.model.ScreenStep3Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenStep3Module_ProvideScreenStep3ModelFactory implements Factory<ScreenStep3Contract.Model> {
    private final ScreenStep3Module module;
    private final Provider<ScreenStep3Model> modelProvider;

    public ScreenStep3Module_ProvideScreenStep3ModelFactory(ScreenStep3Module module,
            Provider<ScreenStep3Model> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ScreenStep3Contract.Model get() {
        // The provider is called first on each get(), and the factory keeps no result between
        // calls.
        return Preconditions.checkNotNull(module.provideScreenStep3Model(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ScreenStep3Module_ProvideScreenStep3ModelFactory create(ScreenStep3Module module,
            Provider<ScreenStep3Model> modelProvider) {
        return new ScreenStep3Module_ProvideScreenStep3ModelFactory(module, modelProvider);
    }

    public static ScreenStep3Contract.Model proxyProvideScreenStep3Model(ScreenStep3Module instance,
            ScreenStep3Model model) {
        return Preconditions.checkNotNull(instance.provideScreenStep3Model(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
