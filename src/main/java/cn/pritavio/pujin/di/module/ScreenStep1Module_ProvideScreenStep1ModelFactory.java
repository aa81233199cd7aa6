/*
 * Turns a ScreenStep1Model from modelProvider into the ScreenStep1Contract.Model binding by
 * calling the module's provideScreenStep1Model, then throws NullPointerException if the result is
 * null. create builds a factory for a given module and provider, and proxyProvideScreenStep1Model
 * runs the same call and check on a model the caller passes in.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenStep1Contract;
import cn.pritavio.pujin.mvp.model.ScreenStep1Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenStep1Module_ProvideScreenStep1ModelFactory implements Factory<ScreenStep1Contract.Model> {
    private final ScreenStep1Module module;
    private final Provider<ScreenStep1Model> modelProvider;

    public ScreenStep1Module_ProvideScreenStep1ModelFactory(ScreenStep1Module module,
            Provider<ScreenStep1Model> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ScreenStep1Contract.Model get() {
        // Calls modelProvider on every get(), and this class stores no result between calls.
        return Preconditions.checkNotNull(module.provideScreenStep1Model(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ScreenStep1Module_ProvideScreenStep1ModelFactory create(ScreenStep1Module module,
            Provider<ScreenStep1Model> modelProvider) {
        return new ScreenStep1Module_ProvideScreenStep1ModelFactory(module, modelProvider);
    }

    public static ScreenStep1Contract.Model proxyProvideScreenStep1Model(ScreenStep1Module instance,
            ScreenStep1Model model) {
        return Preconditions.checkNotNull(instance.provideScreenStep1Model(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
