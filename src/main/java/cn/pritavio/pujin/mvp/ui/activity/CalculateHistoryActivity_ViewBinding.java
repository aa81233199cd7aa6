/*
 * Butter Knife binding that sets the activity's xrv field to the XRecyclerView found by id in the
 * decor view or a given root, and fails if that view is missing or of another type. unbind clears
 * both the field and the target, and throws IllegalStateException if called twice.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CalculateHistoryActivity_ViewBinding implements Unbinder {
  private CalculateHistoryActivity target;

  @UiThread
  public CalculateHistoryActivity_ViewBinding(CalculateHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalculateHistoryActivity_ViewBinding(CalculateHistoryActivity target, View source) {
    this.target = target;

    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculateHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv = null;
  }
}
