/*
 * Binds the xrv field to the view with id xrv inside the source view when constructed, and clears
 * that field again on unbind.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BussinessMessageFragment_ViewBinding implements Unbinder {
  private BussinessMessageFragment target;

  @UiThread
  public BussinessMessageFragment_ViewBinding(BussinessMessageFragment target, View source) {
    this.target = target;

    // Throws if no view with that id exists or if it is not an XRecyclerView.
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BussinessMessageFragment target = this.target;
    // target is nulled first, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv = null;
  }
}
