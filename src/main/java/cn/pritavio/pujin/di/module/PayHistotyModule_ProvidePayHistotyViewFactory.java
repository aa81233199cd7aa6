/*
 * Dagger Factory that returns the view held by PayHistotyModule as the PayHistoty contract View.
 * Both the instance get() and the static proxy call the module's view provider method and throw a
 * NullPointerException when it yields null, which happens only if the module was built with a null
 * view.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.PayHistotyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayHistotyModule_ProvidePayHistotyViewFactory implements Factory<PayHistotyContract.View> {
  private final PayHistotyModule module;

  public PayHistotyModule_ProvidePayHistotyViewFactory(PayHistotyModule module) {
    this.module = module;
  }

  @Override
  public PayHistotyContract.View get() {
    return Preconditions.checkNotNull(
        module.providePayHistotyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayHistotyModule_ProvidePayHistotyViewFactory create(PayHistotyModule module) {
    return new PayHistotyModule_ProvidePayHistotyViewFactory(module);
  }

  public static PayHistotyContract.View proxyProvidePayHistotyView(PayHistotyModule instance) {
    return Preconditions.checkNotNull(
        instance.providePayHistotyView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
