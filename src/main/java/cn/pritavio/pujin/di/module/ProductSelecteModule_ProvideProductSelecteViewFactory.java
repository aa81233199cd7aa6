/*
 * Dagger Factory handing out the view stored in ProductSelecteModule as the ProductSelecte
 * contract View. get() and the static proxy differ only in whether the module comes from the field
 * or an argument; both throw a NullPointerException when the module's view is null.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ProductSelecteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductSelecteModule_ProvideProductSelecteViewFactory implements Factory<ProductSelecteContract.View> {
  /**
   * Fixed at construction; every get() reads its view again.
   */
  private final ProductSelecteModule module;

  public ProductSelecteModule_ProvideProductSelecteViewFactory(ProductSelecteModule module) {
    this.module = module;
  }

  @Override
  public ProductSelecteContract.View get() {
    return Preconditions.checkNotNull(
        module.provideProductSelecteView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductSelecteModule_ProvideProductSelecteViewFactory create(
      ProductSelecteModule module) {
    return new ProductSelecteModule_ProvideProductSelecteViewFactory(module);
  }

  public static ProductSelecteContract.View proxyProvideProductSelecteView(
      ProductSelecteModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProductSelecteView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
