/*
 * Builds the help center Model on demand: each get() fetches a HelpCenterModel from modelProvider,
 * runs it through HelpCenterModule.provideHelpCenterModel, and returns it only if non-null,
 * otherwise throwing a NullPointerException with the message shown. The static create() is
 * equivalent to the constructor.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.HelpCenterContract;
import cn.pritavio.pujin.mvp.model.HelpCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCenterModule_ProvideHelpCenterModelFactory
    implements Factory<HelpCenterContract.Model> {
  private final HelpCenterModule module;

  private final Provider<HelpCenterModel> modelProvider;

  public HelpCenterModule_ProvideHelpCenterModelFactory(
      HelpCenterModule module, Provider<HelpCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is consulted on every call, so repeated calls can return different objects unless
   * the provider or something around this factory reuses one.
   */
  @Override
  public HelpCenterContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHelpCenterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HelpCenterModule_ProvideHelpCenterModelFactory create(
      HelpCenterModule module, Provider<HelpCenterModel> modelProvider) {
    return new HelpCenterModule_ProvideHelpCenterModelFactory(module, modelProvider);
  }

  /**
   * Static path taking a ready HelpCenterModel, skipping modelProvider but keeping the null check.
   */
  public static HelpCenterContract.Model proxyProvideHelpCenterModel(
      HelpCenterModule instance, HelpCenterModel model) {
    return Preconditions.checkNotNull(
        instance.provideHelpCenterModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
