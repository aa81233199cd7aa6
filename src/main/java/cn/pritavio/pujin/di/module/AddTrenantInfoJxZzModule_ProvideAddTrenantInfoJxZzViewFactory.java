/*
 * Produces AddTrenantInfoJxZzContract.View by calling provideAddTrenantInfoJxZzView on the stored
 * module, which returns the view given to that module's constructor. create and the static proxy
 * method offer the same checked call, either as a reusable factory or as a one-off.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.AddTrenantInfoJxZzContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddTrenantInfoJxZzModule_ProvideAddTrenantInfoJxZzViewFactory implements Factory<AddTrenantInfoJxZzContract.View> {

    private final AddTrenantInfoJxZzModule module;

    public AddTrenantInfoJxZzModule_ProvideAddTrenantInfoJxZzViewFactory(AddTrenantInfoJxZzModule module) {
        this.module = module;
    }


    @Override
    public AddTrenantInfoJxZzContract.View get() {
        // If the module was built with a null view, this throws NullPointerException instead of
        // returning null.
        return Preconditions.checkNotNull(
            module.provideAddTrenantInfoJxZzView(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddTrenantInfoJxZzModule_ProvideAddTrenantInfoJxZzViewFactory create(AddTrenantInfoJxZzModule module) {
        return new AddTrenantInfoJxZzModule_ProvideAddTrenantInfoJxZzViewFactory(module);
    }

    public static AddTrenantInfoJxZzContract.View proxyProvideAddTrenantInfoJxZzView(AddTrenantInfoJxZzModule instance) {
        return Preconditions.checkNotNull(
            instance.provideAddTrenantInfoJxZzView(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
