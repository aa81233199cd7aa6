/*
 * ButterKnife binding that sets PayBackPlanFragment.xrv from the inflated view and clears it
 * again. The constructor fails if the layout has no XRecyclerView with id xrv. unbind may run only
 * once: it nulls its target and throws IllegalStateException on a second call.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PayBackPlanFragment_ViewBinding implements Unbinder {
  private PayBackPlanFragment target;

  @UiThread
  public PayBackPlanFragment_ViewBinding(PayBackPlanFragment target, View source) {
    this.target = target;

    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayBackPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv = null;
  }
}
