/*
 * Turns a HomeTabModel provider into a provider of the home tab Model: get() takes one
 * HomeTabModel from modelProvider, sends it through HomeTabModule.provideHomeTabModel, and throws
 * a NullPointerException if the module returns null. The module and provider are fixed at
 * construction and never replaced.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.HomeTabContract;
import cn.pritavio.pujin.mvp.model.HomeTabModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeTabModule_ProvideHomeTabModelFactory
    implements Factory<HomeTabContract.Model> {
  private final HomeTabModule module;

  private final Provider<HomeTabModel> modelProvider;

  public HomeTabModule_ProvideHomeTabModelFactory(
      HomeTabModule module, Provider<HomeTabModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * No result is kept between calls; every call goes back to modelProvider.
   */
  @Override
  public HomeTabContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHomeTabModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeTabModule_ProvideHomeTabModelFactory create(
      HomeTabModule module, Provider<HomeTabModel> modelProvider) {
    return new HomeTabModule_ProvideHomeTabModelFactory(module, modelProvider);
  }

  /**
   * Same module call and null check, applied to a HomeTabModel the caller supplies directly.
   */
  public static HomeTabContract.Model proxyProvideHomeTabModel(
      HomeTabModule instance, HomeTabModel model) {
    return Preconditions.checkNotNull(
        instance.provideHomeTabModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
