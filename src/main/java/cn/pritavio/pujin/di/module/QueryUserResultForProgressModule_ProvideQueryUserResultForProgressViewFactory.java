/*
 * Supplies the QueryUserResultForProgressContract.View binding by asking the module for the view
 * it holds, and throws NullPointerException if that view is null. create is a static shortcut for
 * the constructor, and proxyProvideQueryUserResultForProgressView applies the same call and check
 * to any module instance.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.QueryUserResultForProgressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryUserResultForProgressModule_ProvideQueryUserResultForProgressViewFactory
        implements Factory<QueryUserResultForProgressContract.View> {
    private final QueryUserResultForProgressModule module;

    public QueryUserResultForProgressModule_ProvideQueryUserResultForProgressViewFactory(
            QueryUserResultForProgressModule module) {
        this.module = module;
    }

    @Override
    public QueryUserResultForProgressContract.View get() {
        // No Provider is needed because the view comes from the module itself, so a module built
        // with a null view fails here on every call.
        return Preconditions.checkNotNull(module.provideQueryUserResultForProgressView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static QueryUserResultForProgressModule_ProvideQueryUserResultForProgressViewFactory create(
            QueryUserResultForProgressModule module) {
        return new QueryUserResultForProgressModule_ProvideQueryUserResultForProgressViewFactory(module);
    }

    public static QueryUserResultForProgressContract.View proxyProvideQueryUserResultForProgressView(
            QueryUserResultForProgressModule instance) {
        return Preconditions.checkNotNull(instance.provideQueryUserResultForProgressView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
