/*
 * Supplies the QueryUserResultForProgressContract.Model binding. get() pulls a
 * QueryUserResultForProgressModel from modelProvider, hands it to the module's
 * provideQueryUserResultForProgressModel and rejects a null result. The static create builds the
 * same factory. proxyProvideQueryUserResultForProgressModel runs the module method on a model the
 * caller already has, with the same null check.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.QueryUserResultForProgressContract;
import cn.pritavio.pujin.mvp.model.QueryUserResultForProgressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueryUserResultForProgressModule_ProvideQueryUserResultForProgressModelFactory
        implements Factory<QueryUserResultForProgressContract.Model> {
    private final QueryUserResultForProgressModule module;
    private final Provider<QueryUserResultForProgressModel> modelProvider;

    public QueryUserResultForProgressModule_ProvideQueryUserResultForProgressModelFactory(
            QueryUserResultForProgressModule module,
            Provider<QueryUserResultForProgressModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public QueryUserResultForProgressContract.Model get() {
        // Nothing is cached here: each call asks modelProvider again and calls the module again. A
        // null return throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideQueryUserResultForProgressModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static QueryUserResultForProgressModule_ProvideQueryUserResultForProgressModelFactory create(
            QueryUserResultForProgressModule module,
            Provider<QueryUserResultForProgressModel> modelProvider) {
        return new QueryUserResultForProgressModule_ProvideQueryUserResultForProgressModelFactory(module, modelProvider);
    }

    /**
     * Skips the Provider entirely, for callers that already hold the model.
     */
    public static QueryUserResultForProgressContract.Model proxyProvideQueryUserResultForProgressModel(
            QueryUserResultForProgressModule instance, QueryUserResultForProgressModel model) {
        return Preconditions.checkNotNull(instance.provideQueryUserResultForProgressModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
