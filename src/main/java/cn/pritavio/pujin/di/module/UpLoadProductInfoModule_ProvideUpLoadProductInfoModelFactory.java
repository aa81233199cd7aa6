/*
 * Produces the product-info upload Model: each get fetches an UpLoadProductInfoModel from the
 * provider and routes it through UpLoadProductInfoModule.provideUpLoadProductInfoModel, which
 * returns that same object as the contract interface. The factory stores only the module and
 * provider, so whether calls share a model rests on the provider.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.UpLoadProductInfoContract;
import cn.pritavio.pujin.mvp.model.UpLoadProductInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpLoadProductInfoModule_ProvideUpLoadProductInfoModelFactory
    implements Factory<UpLoadProductInfoContract.Model> {
  private final UpLoadProductInfoModule module;

  private final Provider<UpLoadProductInfoModel> modelProvider;

  public UpLoadProductInfoModule_ProvideUpLoadProductInfoModelFactory(
      UpLoadProductInfoModule module, Provider<UpLoadProductInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpLoadProductInfoContract.Model get() {
    // A null from the provider passes through the module unchanged and is stopped here by
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUpLoadProductInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpLoadProductInfoModule_ProvideUpLoadProductInfoModelFactory create(
      UpLoadProductInfoModule module, Provider<UpLoadProductInfoModel> modelProvider) {
    return new UpLoadProductInfoModule_ProvideUpLoadProductInfoModelFactory(module, modelProvider);
  }

  /**
   * Variant for a caller that already has a module and a model and needs no provider.
   */
  public static UpLoadProductInfoContract.Model proxyProvideUpLoadProductInfoModel(
      UpLoadProductInfoModule instance, UpLoadProductInfoModel model) {
    return Preconditions.checkNotNull(
        instance.provideUpLoadProductInfoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
