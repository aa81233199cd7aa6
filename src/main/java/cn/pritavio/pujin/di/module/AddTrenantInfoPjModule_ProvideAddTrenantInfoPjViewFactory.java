/*
 * Builds AddTrenantInfoPjContract.View by asking the stored module for
 * provideAddTrenantInfoPjView, which returns the view passed to that module's constructor. create
 * yields a reusable factory, and the static proxy method runs the identical checked call once.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.AddTrenantInfoPjContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddTrenantInfoPjModule_ProvideAddTrenantInfoPjViewFactory implements Factory<AddTrenantInfoPjContract.View> {

    private final AddTrenantInfoPjModule module;

    public AddTrenantInfoPjModule_ProvideAddTrenantInfoPjViewFactory(AddTrenantInfoPjModule module) {
        this.module = module;
    }


    @Override
    public AddTrenantInfoPjContract.View get() {
        // Throws NullPointerException here if the module was given a null view, instead of handing
        // null onward.
        return Preconditions.checkNotNull(
            module.provideAddTrenantInfoPjView(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddTrenantInfoPjModule_ProvideAddTrenantInfoPjViewFactory create(AddTrenantInfoPjModule module) {
        return new AddTrenantInfoPjModule_ProvideAddTrenantInfoPjViewFactory(module);
    }

    public static AddTrenantInfoPjContract.View proxyProvideAddTrenantInfoPjView(AddTrenantInfoPjModule instance) {
        return Preconditions.checkNotNull(
            instance.provideAddTrenantInfoPjView(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
