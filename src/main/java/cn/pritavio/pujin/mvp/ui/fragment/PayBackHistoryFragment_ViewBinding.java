/*
 * Binds and unbinds PayBackHistoryFragment's xrv field. The constructor looks up R.id.xrv in the
 * given root view and fails if it is missing or of another type, and unbind clears the field.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PayBackHistoryFragment_ViewBinding implements Unbinder {
  private PayBackHistoryFragment target;

  @UiThread
  public PayBackHistoryFragment_ViewBinding(PayBackHistoryFragment target, View source) {
    this.target = target;

    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayBackHistoryFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv = null;
  }
}
