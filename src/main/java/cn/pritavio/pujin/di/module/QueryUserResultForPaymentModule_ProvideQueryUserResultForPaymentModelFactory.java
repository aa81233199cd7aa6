/*
 * Supplies the QueryUserResultForPayment contract Model to Dagger through
 * QueryUserResultForPaymentModule. Each get() obtains a QueryUserResultForPaymentModel from the
 * injected provider, passes it to the module's provider method and throws a NullPointerException
 * if that method returns null. create builds the factory from the module and the provider, and the
 * static proxy runs the same module call and null check on a model the caller already holds.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.QueryUserResultForPaymentContract;
import cn.pritavio.pujin.mvp.model.QueryUserResultForPaymentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueryUserResultForPaymentModule_ProvideQueryUserResultForPaymentModelFactory implements Factory<QueryUserResultForPaymentContract.Model> {
  private final QueryUserResultForPaymentModule module;

  private final Provider<QueryUserResultForPaymentModel> modelProvider;

  public QueryUserResultForPaymentModule_ProvideQueryUserResultForPaymentModelFactory(
      QueryUserResultForPaymentModule module,
      Provider<QueryUserResultForPaymentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QueryUserResultForPaymentContract.Model get() {
    // Each call asks the provider again; whether the same model comes back depends on the provider
    // given to create.
    return Preconditions.checkNotNull(
        module.provideQueryUserResultForPaymentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QueryUserResultForPaymentModule_ProvideQueryUserResultForPaymentModelFactory create(
      QueryUserResultForPaymentModule module,
      Provider<QueryUserResultForPaymentModel> modelProvider) {
    return new QueryUserResultForPaymentModule_ProvideQueryUserResultForPaymentModelFactory(
        module, modelProvider);
  }

  public static QueryUserResultForPaymentContract.Model proxyProvideQueryUserResultForPaymentModel(
      QueryUserResultForPaymentModule instance, QueryUserResultForPaymentModel model) {
    return Preconditions.checkNotNull(
        instance.provideQueryUserResultForPaymentModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
