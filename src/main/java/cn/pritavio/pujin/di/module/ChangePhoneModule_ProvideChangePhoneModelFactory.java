/*
 * Obtains a ChangePhoneModel from its provider on each get() call and returns it, via the module's
 * provide method, as the change phone contract's Model after a null check.
 */
package cn.pritavio.pujin.di.module;

import cn.pritavio.pujin.mvp.contract.ChangePhoneContract;
import cn.pritavio.pujin.mvp.model.ChangePhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePhoneModule_ProvideChangePhoneModelFactory implements Factory<ChangePhoneContract.Model> {
  private final ChangePhoneModule module;

  private final Provider<ChangePhoneModel> modelProvider;

  public ChangePhoneModule_ProvideChangePhoneModelFactory(ChangePhoneModule module,
      Provider<ChangePhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePhoneContract.Model get() {
    // The provider's model is the argument, so it is fetched first; a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideChangePhoneModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangePhoneModule_ProvideChangePhoneModelFactory create(ChangePhoneModule module,
      Provider<ChangePhoneModel> modelProvider) {
    return new ChangePhoneModule_ProvideChangePhoneModelFactory(module, modelProvider);
  }

  /**
   * Runs the module method on a caller-supplied model without any provider.
   */
  public static ChangePhoneContract.Model proxyProvideChangePhoneModel(ChangePhoneModule instance,
      ChangePhoneModel model) {
    return Preconditions.checkNotNull(instance.provideChangePhoneModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
