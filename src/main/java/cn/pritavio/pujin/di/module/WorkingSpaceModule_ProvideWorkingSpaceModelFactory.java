/*
 * Adapts WorkingSpaceModule's model-providing method to the Factory interface, so the dependency
 * graph can get a WorkingSpaceContract.Model on demand. Each get() first asks modelProvider for a
 * WorkingSpaceModel and then passes it to the module. A null result is rejected with a
 * NullPointerException carrying the message shown. The static proxy method does the same for a
 * model the caller has already resolved.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.WorkingSpaceContract;
import cn.pritavio.pujin.mvp.model.WorkingSpaceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkingSpaceModule_ProvideWorkingSpaceModelFactory
    implements Factory<WorkingSpaceContract.Model> {
  private final WorkingSpaceModule module;

  /**
   * Resolved again on every get(), so whether each call sees a new WorkingSpaceModel depends on
   * how this provider behaves.
   */
  private final Provider<WorkingSpaceModel> modelProvider;

  public WorkingSpaceModule_ProvideWorkingSpaceModelFactory(
      WorkingSpaceModule module, Provider<WorkingSpaceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkingSpaceContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideWorkingSpaceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkingSpaceModule_ProvideWorkingSpaceModelFactory create(
      WorkingSpaceModule module, Provider<WorkingSpaceModel> modelProvider) {
    return new WorkingSpaceModule_ProvideWorkingSpaceModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller that already holds a WorkingSpaceModel skip the provider, with the same null
   * check.
   */
  public static WorkingSpaceContract.Model proxyProvideWorkingSpaceModel(
      WorkingSpaceModule instance, WorkingSpaceModel model) {
    return Preconditions.checkNotNull(
        instance.provideWorkingSpaceModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
