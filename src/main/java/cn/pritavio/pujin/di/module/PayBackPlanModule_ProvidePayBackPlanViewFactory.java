/*
 * Exposes the view stored in PayBackPlanModule as a Dagger Factory for the PayBackPlanContract
 * View. get() and the static proxy both call the module's view provider method and throw a
 * NullPointerException if it returned null, so a module built with a null view fails on first
 * request; create only wraps the module.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.PayBackPlanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayBackPlanModule_ProvidePayBackPlanViewFactory implements Factory<PayBackPlanContract.View> {
  private final PayBackPlanModule module;

  public PayBackPlanModule_ProvidePayBackPlanViewFactory(PayBackPlanModule module) {
    this.module = module;
  }

  @Override
  public PayBackPlanContract.View get() {
    return Preconditions.checkNotNull(
        module.providePayBackPlanView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayBackPlanModule_ProvidePayBackPlanViewFactory create(PayBackPlanModule module) {
    return new PayBackPlanModule_ProvidePayBackPlanViewFactory(module);
  }

  public static PayBackPlanContract.View proxyProvidePayBackPlanView(PayBackPlanModule instance) {
    return Preconditions.checkNotNull(
        instance.providePayBackPlanView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
