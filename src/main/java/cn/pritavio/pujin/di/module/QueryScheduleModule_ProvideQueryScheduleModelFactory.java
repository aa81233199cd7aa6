/*
 * Provides the QuerySchedule contract Model to Dagger by calling QueryScheduleModule. get() first
 * obtains a QueryScheduleModel from the injected provider, hands it to the module and turns a null
 * return into a NullPointerException. create builds the factory from the module and provider, and
 * the static proxy applies the same module call and check to a model passed in directly.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.QueryScheduleContract;
import cn.pritavio.pujin.mvp.model.QueryScheduleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueryScheduleModule_ProvideQueryScheduleModelFactory implements Factory<QueryScheduleContract.Model> {
  private final QueryScheduleModule module;

  /**
   * Asked for a model on every get(); this class keeps no copy.
   */
  private final Provider<QueryScheduleModel> modelProvider;

  public QueryScheduleModule_ProvideQueryScheduleModelFactory(
      QueryScheduleModule module, Provider<QueryScheduleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QueryScheduleContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideQueryScheduleModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QueryScheduleModule_ProvideQueryScheduleModelFactory create(
      QueryScheduleModule module, Provider<QueryScheduleModel> modelProvider) {
    return new QueryScheduleModule_ProvideQueryScheduleModelFactory(module, modelProvider);
  }

  public static QueryScheduleContract.Model proxyProvideQueryScheduleModel(
      QueryScheduleModule instance, QueryScheduleModel model) {
    return Preconditions.checkNotNull(
        instance.provideQueryScheduleModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
