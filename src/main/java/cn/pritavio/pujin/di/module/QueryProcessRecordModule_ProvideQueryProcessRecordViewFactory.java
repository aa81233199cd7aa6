/*
 * Dagger Factory that supplies the view held by QueryProcessRecordModule as the QueryProcessRecord
 * contract View. Both get() and the static proxy call the module's view provider method and raise
 * a NullPointerException when it returns null, which only happens when the module was constructed
 * with a null view; create just wraps the module.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.QueryProcessRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryProcessRecordModule_ProvideQueryProcessRecordViewFactory implements Factory<QueryProcessRecordContract.View> {
  private final QueryProcessRecordModule module;

  public QueryProcessRecordModule_ProvideQueryProcessRecordViewFactory(
      QueryProcessRecordModule module) {
    this.module = module;
  }

  @Override
  public QueryProcessRecordContract.View get() {
    return Preconditions.checkNotNull(
        module.provideQueryProcessRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QueryProcessRecordModule_ProvideQueryProcessRecordViewFactory create(
      QueryProcessRecordModule module) {
    return new QueryProcessRecordModule_ProvideQueryProcessRecordViewFactory(module);
  }

  public static QueryProcessRecordContract.View proxyProvideQueryProcessRecordView(
      QueryProcessRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideQueryProcessRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
