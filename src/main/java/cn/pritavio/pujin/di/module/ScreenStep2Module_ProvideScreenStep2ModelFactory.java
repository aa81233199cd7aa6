/*
 * Yields ScreenStep2Contract.Model by taking a ScreenStep2Model from modelProvider, passing it
 * through ScreenStep2Module.provideScreenStep2Model and rejecting a null result with
 * NullPointerException. create is a static form of the constructor, and
 * proxyProvideScreenStep2Model repeats the module call and null check for a model the caller
 * already holds.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ScreenStep2Contract;
import cn.pritavio.pujin.mvp.model.ScreenStep2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenStep2Module_ProvideScreenStep2ModelFactory implements Factory<ScreenStep2Contract.Model> {
    private final ScreenStep2Module module;
    private final Provider<ScreenStep2Model> modelProvider;

    public ScreenStep2Module_ProvideScreenStep2ModelFactory(ScreenStep2Module module,
            Provider<ScreenStep2Model> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ScreenStep2Contract.Model get() {
        // The module method returns its argument unchanged, so a null from modelProvider is what
        // would trigger the exception.
        return Preconditions.checkNotNull(module.provideScreenStep2Model(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ScreenStep2Module_ProvideScreenStep2ModelFactory create(ScreenStep2Module module,
            Provider<ScreenStep2Model> modelProvider) {
        return new ScreenStep2Module_ProvideScreenStep2ModelFactory(module, modelProvider);
    }

    public static ScreenStep2Contract.Model proxyProvideScreenStep2Model(ScreenStep2Module instance,
            ScreenStep2Model model) {
        return Preconditions.checkNotNull(instance.provideScreenStep2Model(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
