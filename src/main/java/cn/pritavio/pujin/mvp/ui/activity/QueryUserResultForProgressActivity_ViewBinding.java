/*
 * Finds QueryUserResultForProgressActivity's person detail texts, count, result list and
 * empty-state container by id and stores them in the activity's fields. The retry button has no
 * field and is bound only for clicks, which call the no-argument onViewClicked. A missing id or a
 * wrong view type fails during the constructor and names the field. unbind nulls the eight fields,
 * removes the retry listener and throws if called again.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class QueryUserResultForProgressActivity_ViewBinding implements Unbinder {
  private QueryUserResultForProgressActivity target;

  /**
   * Holds the field-less retry button so unbind can still detach its listener.
   */
  private View btnRetryView;

  @UiThread
  public QueryUserResultForProgressActivity_ViewBinding(QueryUserResultForProgressActivity target) {
    // Relies on the content view already being set, because the lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryUserResultForProgressActivity_ViewBinding(final QueryUserResultForProgressActivity target, View source) {
    this.target = target;

    View view;
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCardNo = Utils.findRequiredViewAsType(source, R.id.tv_idCardNo, "field 'tvIdCardNo'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // The retry view is not cast, so any view type under btn_retry is accepted.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
    btnRetryView = view;
    // Debounced, so a burst of retry taps yields a single onViewClicked.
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
    QueryUserResultForProgressActivity target = this.target;
    // The target is nulled here, so it works as the flag that bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSex = null;
    target.tvName = null;
    target.tvIdCardNo = null;
    target.tvMobile = null;
    target.tvMode = null;
    target.xrv = null;
    target.tvCount = null;
    target.llEmpty = null;

    // Removing the listener lets the activity be freed.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
