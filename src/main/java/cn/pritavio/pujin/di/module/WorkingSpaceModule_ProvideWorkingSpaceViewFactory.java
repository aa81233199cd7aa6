/*
 * Wraps WorkingSpaceModule's view-providing method as a Factory of WorkingSpaceContract.View. Each
 * get() calls the module again and throws a NullPointerException if it returns null, so every call
 * reflects what the module returns at that moment.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.WorkingSpaceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkingSpaceModule_ProvideWorkingSpaceViewFactory
    implements Factory<WorkingSpaceContract.View> {
  private final WorkingSpaceModule module;

  public WorkingSpaceModule_ProvideWorkingSpaceViewFactory(WorkingSpaceModule module) {
    this.module = module;
  }

  @Override
  public WorkingSpaceContract.View get() {
    return Preconditions.checkNotNull(
        module.provideWorkingSpaceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkingSpaceModule_ProvideWorkingSpaceViewFactory create(WorkingSpaceModule module) {
    return new WorkingSpaceModule_ProvideWorkingSpaceViewFactory(module);
  }

  /**
   * Static path that calls the given module directly, with the same null check, without building a
   * factory.
   */
  public static WorkingSpaceContract.View proxyProvideWorkingSpaceView(WorkingSpaceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWorkingSpaceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
