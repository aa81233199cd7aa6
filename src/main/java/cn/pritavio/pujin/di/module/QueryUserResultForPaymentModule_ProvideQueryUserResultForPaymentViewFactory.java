/*
 * Dagger Factory that returns the view stored in QueryUserResultForPaymentModule as the
 * QueryUserResultForPayment contract View. get() reads the module held in the field, while the
 * static proxy takes a module argument; both call the module's view provider method and throw a
 * NullPointerException when it returns null, which happens only when the module was constructed
 * with a null view. create simply wraps the given module.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.QueryUserResultForPaymentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryUserResultForPaymentModule_ProvideQueryUserResultForPaymentViewFactory implements Factory<QueryUserResultForPaymentContract.View> {
  private final QueryUserResultForPaymentModule module;

  public QueryUserResultForPaymentModule_ProvideQueryUserResultForPaymentViewFactory(
      QueryUserResultForPaymentModule module) {
    this.module = module;
  }

  @Override
  public QueryUserResultForPaymentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideQueryUserResultForPaymentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QueryUserResultForPaymentModule_ProvideQueryUserResultForPaymentViewFactory create(
      QueryUserResultForPaymentModule module) {
    return new QueryUserResultForPaymentModule_ProvideQueryUserResultForPaymentViewFactory(module);
  }

  public static QueryUserResultForPaymentContract.View proxyProvideQueryUserResultForPaymentView(
      QueryUserResultForPaymentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideQueryUserResultForPaymentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
