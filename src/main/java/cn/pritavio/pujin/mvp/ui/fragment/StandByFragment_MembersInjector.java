/*
 * Dagger members injector for StandByFragment that fills two fields per injection. It hands the
 * presenter to the base fragment injector, then writes a Gson instance straight into the
 * fragment's gson field. Both values come from providers read at injection time.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import cn.pritavio.pujin.mvp.presenter.StandByPresenter;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandByFragment_MembersInjector implements MembersInjector<StandByFragment> {
  private final Provider<StandByPresenter> mPresenterProvider;

  private final Provider<Gson> gsonProvider;

  public StandByFragment_MembersInjector(Provider<StandByPresenter> mPresenterProvider,
      Provider<Gson> gsonProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<StandByFragment> create(
      Provider<StandByPresenter> mPresenterProvider, Provider<Gson> gsonProvider) {
    return new StandByFragment_MembersInjector(mPresenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(StandByFragment instance) {
    // The presenter is set before gson, and both are set within one call, so the fragment has both
    // fields once injectMembers returns.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * This is static so other generated code can inject a Gson without building an injector. It
   * writes the field directly, so gson must stay non-private in StandByFragment.
   */
  public static void injectGson(StandByFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
