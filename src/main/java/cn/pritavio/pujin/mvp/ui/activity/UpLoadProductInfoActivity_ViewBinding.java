/*
 * Binds the rv_upload RecyclerView and the next button of UpLoadProductInfoActivity. Next-button
 * clicks reach the activity's no-argument onViewClicked through a debouncing listener. unbind
 * clears both fields and the listener, and throws if repeated.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;

public class UpLoadProductInfoActivity_ViewBinding implements Unbinder {
  private UpLoadProductInfoActivity target;

  private View btnNextView;

  @UiThread
  public UpLoadProductInfoActivity_ViewBinding(UpLoadProductInfoActivity target) {
    // Uses the decor view as the lookup root, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadProductInfoActivity_ViewBinding(final UpLoadProductInfoActivity target, View source) {
    this.target = target;

    View view;
    // Only the view reference is bound; this binding sets no adapter or layout manager on the
    // list.
    target.rvUpload = Utils.findRequiredViewAsType(source, R.id.rv_upload, "field 'rvUpload'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoadProductInfoActivity target = this.target;
    // A second unbind throws here before btnNextView, already null, is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUpload = null;
    target.btnNext = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
