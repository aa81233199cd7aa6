/*
 * Supplies the business message Model: get() takes a BussinessMessageModel from the provider and
 * passes it through the module's provide method, which returns it typed as the contract's Model.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.BussinessMessageContract;
import cn.pritavio.pujin.mvp.model.BussinessMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BussinessMessageModule_ProvideBussinessMessageModelFactory implements Factory<BussinessMessageContract.Model> {
  private final BussinessMessageModule module;

  private final Provider<BussinessMessageModel> modelProvider;

  public BussinessMessageModule_ProvideBussinessMessageModelFactory(BussinessMessageModule module,
      Provider<BussinessMessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BussinessMessageContract.Model get() {
    // The provider is asked again on every call, and this factory keeps no copy; a null from the
    // module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideBussinessMessageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BussinessMessageModule_ProvideBussinessMessageModelFactory create(
      BussinessMessageModule module, Provider<BussinessMessageModel> modelProvider) {
    return new BussinessMessageModule_ProvideBussinessMessageModelFactory(module, modelProvider);
  }

  /**
   * Uses a model the caller already holds instead of the provider, with the same null check.
   */
  public static BussinessMessageContract.Model proxyProvideBussinessMessageModel(
      BussinessMessageModule instance, BussinessMessageModel model) {
    return Preconditions.checkNotNull(instance.provideBussinessMessageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
