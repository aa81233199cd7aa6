/*
 * Turns ProductSelecteModule's model provider method into a Dagger Factory for the ProductSelecte
 * contract Model. get() pulls a ProductSelecteModel from the injected provider, routes it through
 * the module and converts a null return into a NullPointerException. create assembles the factory
 * from the module and provider; the static proxy skips the provider and applies the module method
 * plus null check to a supplied model.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ProductSelecteContract;
import cn.pritavio.pujin.mvp.model.ProductSelecteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductSelecteModule_ProvideProductSelecteModelFactory implements Factory<ProductSelecteContract.Model> {
  private final ProductSelecteModule module;

  /**
   * Queried once per get() call; the factory caches nothing itself.
   */
  private final Provider<ProductSelecteModel> modelProvider;

  public ProductSelecteModule_ProvideProductSelecteModelFactory(
      ProductSelecteModule module, Provider<ProductSelecteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductSelecteContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideProductSelecteModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductSelecteModule_ProvideProductSelecteModelFactory create(
      ProductSelecteModule module, Provider<ProductSelecteModel> modelProvider) {
    return new ProductSelecteModule_ProvideProductSelecteModelFactory(module, modelProvider);
  }

  public static ProductSelecteContract.Model proxyProvideProductSelecteModel(
      ProductSelecteModule instance, ProductSelecteModel model) {
    return Preconditions.checkNotNull(
        instance.provideProductSelecteModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
