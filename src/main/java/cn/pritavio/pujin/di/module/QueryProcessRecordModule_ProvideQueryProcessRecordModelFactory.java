/*
 * Lets Dagger obtain the QueryProcessRecord contract Model through QueryProcessRecordModule. Each
 * get() takes a QueryProcessRecordModel from the injected provider, passes it to the module's
 * provider method and throws a NullPointerException if the result is null. create builds the
 * factory, and the static proxy performs the same module call and null check for a model the
 * caller already has.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.QueryProcessRecordContract;
import cn.pritavio.pujin.mvp.model.QueryProcessRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueryProcessRecordModule_ProvideQueryProcessRecordModelFactory implements Factory<QueryProcessRecordContract.Model> {
  private final QueryProcessRecordModule module;

  private final Provider<QueryProcessRecordModel> modelProvider;

  public QueryProcessRecordModule_ProvideQueryProcessRecordModelFactory(
      QueryProcessRecordModule module, Provider<QueryProcessRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QueryProcessRecordContract.Model get() {
    // The provider is called before the module, so a failure while building the model surfaces
    // here rather than inside the module method.
    return Preconditions.checkNotNull(
        module.provideQueryProcessRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QueryProcessRecordModule_ProvideQueryProcessRecordModelFactory create(
      QueryProcessRecordModule module, Provider<QueryProcessRecordModel> modelProvider) {
    return new QueryProcessRecordModule_ProvideQueryProcessRecordModelFactory(module, modelProvider);
  }

  public static QueryProcessRecordContract.Model proxyProvideQueryProcessRecordModel(
      QueryProcessRecordModule instance, QueryProcessRecordModel model) {
    return Preconditions.checkNotNull(
        instance.provideQueryProcessRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
