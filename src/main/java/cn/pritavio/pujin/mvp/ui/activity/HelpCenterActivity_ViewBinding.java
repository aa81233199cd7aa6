/*
 * Binds HelpCenterActivity's call button and question list. A click on the call button calls the
 * activity's no-argument onViewClicked, and unbind clears both fields and the listener once.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  /**
   * Holds the call button so its listener can still be removed after target.btnCall is nulled.
   */
  private View btnCallView;

  @UiThread
  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler takes no View argument, so the activity gets no information about which
        // view was clicked.
        target.onViewClicked();
      }
    });
    // The field xrv is bound to the id rv_q and must be an XRecyclerView, or the required lookup
    // throws.
    target.xrv = Utils.findRequiredViewAsType(source, R.id.rv_q, "field 'xrv'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCall = null;
    target.xrv = null;

    btnCallView.setOnClickListener(null);
    btnCallView = null;
  }
}
