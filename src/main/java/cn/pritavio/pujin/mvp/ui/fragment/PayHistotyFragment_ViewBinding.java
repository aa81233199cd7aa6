/*
 * ButterKnife binding that sets PayHistotyFragment.xrv from the inflated view and clears it in
 * unbind. A missing xrv view makes the constructor fail. A second unbind throws
 * IllegalStateException because the target has already been nulled.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PayHistotyFragment_ViewBinding implements Unbinder {
  private PayHistotyFragment target;

  @UiThread
  public PayHistotyFragment_ViewBinding(PayHistotyFragment target, View source) {
    this.target = target;

    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayHistotyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv = null;
  }
}
