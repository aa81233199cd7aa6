/*
 * Finds QueryProcessRecordActivity's summary texts, record list and copy icon by id and stores
 * them in the activity's fields. Only the copy icon is clickable, and it calls the no-argument
 * onViewClicked. Each required lookup fails at once if its id is missing or has the wrong type.
 * unbind nulls all seven fields, detaches the icon's listener and throws on a second call.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class QueryProcessRecordActivity_ViewBinding implements Unbinder {
  private QueryProcessRecordActivity target;

  /**
   * Held apart from the activity's ivCopy so unbind can still reach the view to clear its
   * listener.
   */
  private View ivCopyView;

  @UiThread
  public QueryProcessRecordActivity_ViewBinding(QueryProcessRecordActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryProcessRecordActivity_ViewBinding(final QueryProcessRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    ivCopyView = view;
    // Debounced, so a double tap on the copy icon triggers only one onViewClicked.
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
    QueryProcessRecordActivity target = this.target;
    // The null target is the marker that bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvProduct = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvOrderNum = null;
    target.xrv = null;
    target.ivCopy = null;

    // Removes the listener so the icon no longer keeps the activity reachable.
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
  }
}
