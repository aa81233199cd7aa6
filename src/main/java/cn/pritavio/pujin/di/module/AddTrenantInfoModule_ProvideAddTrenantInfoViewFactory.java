/*
 * Provides AddTrenantInfoContract.View by calling provideAddTrenantInfoView on the stored module,
 * which hands back the view that module received at construction. create and the static proxy give
 * the same null-checked call as a factory or as a single call.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.AddTrenantInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddTrenantInfoModule_ProvideAddTrenantInfoViewFactory implements Factory<AddTrenantInfoContract.View> {

    private final AddTrenantInfoModule module;

    public AddTrenantInfoModule_ProvideAddTrenantInfoViewFactory(AddTrenantInfoModule module) {
        this.module = module;
    }


    @Override
    public AddTrenantInfoContract.View get() {
        // A module built with a null view makes this throw NullPointerException rather than return
        // null.
        return Preconditions.checkNotNull(
                module.provideAddTrenantInfoView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddTrenantInfoModule_ProvideAddTrenantInfoViewFactory create(AddTrenantInfoModule module) {
        return new AddTrenantInfoModule_ProvideAddTrenantInfoViewFactory(module);
    }

    public static AddTrenantInfoContract.View proxyProvideAddTrenantInfoView(AddTrenantInfoModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAddTrenantInfoView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
