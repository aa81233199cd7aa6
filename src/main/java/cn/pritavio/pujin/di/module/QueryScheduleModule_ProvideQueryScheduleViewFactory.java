/*
 * Dagger Factory for the QuerySchedule contract View, backed by the view stored in
 * QueryScheduleModule. get() and the static proxy each call the module's view provider method and
 * throw a NullPointerException when it returns null, so a null view passed to the module fails at
 * first injection; create only wraps the module.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.QueryScheduleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryScheduleModule_ProvideQueryScheduleViewFactory implements Factory<QueryScheduleContract.View> {
  private final QueryScheduleModule module;

  public QueryScheduleModule_ProvideQueryScheduleViewFactory(QueryScheduleModule module) {
    this.module = module;
  }

  @Override
  public QueryScheduleContract.View get() {
    return Preconditions.checkNotNull(
        module.provideQueryScheduleView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QueryScheduleModule_ProvideQueryScheduleViewFactory create(
      QueryScheduleModule module) {
    return new QueryScheduleModule_ProvideQueryScheduleViewFactory(module);
  }

  public static QueryScheduleContract.View proxyProvideQueryScheduleView(
      QueryScheduleModule instance) {
    return Preconditions.checkNotNull(
        instance.provideQueryScheduleView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
