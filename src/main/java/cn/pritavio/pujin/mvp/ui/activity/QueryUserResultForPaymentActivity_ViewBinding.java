/*
 * Finds QueryUserResultForPaymentActivity's person detail texts, count, result list and
 * empty-state container by id and stores them in the activity's fields. The retry button is bound
 * only for clicks, which call the no-argument onViewClicked, and it has no field on the activity.
 * Lookups fail at once on a missing id or a wrong type. unbind nulls the eight fields, detaches
 * the retry listener and throws on a second call.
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

public class QueryUserResultForPaymentActivity_ViewBinding implements Unbinder {
  private QueryUserResultForPaymentActivity target;

  /**
   * The only reference to the retry button, which unbind needs in order to remove its listener.
   */
  private View btnRetryView;

  @UiThread
  public QueryUserResultForPaymentActivity_ViewBinding(QueryUserResultForPaymentActivity target) {
    // The decor view is searched, so this form works only once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryUserResultForPaymentActivity_ViewBinding(final QueryUserResultForPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCardNo = Utils.findRequiredViewAsType(source, R.id.tv_idCardNo, "field 'tvIdCardNo'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecyclerView.class);
    // The retry view is not cast, so any view type under btn_retry is accepted.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
    btnRetryView = view;
    // Debounced, so tapping retry quickly several times calls onViewClicked once.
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
    QueryUserResultForPaymentActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    target.tvName = null;
    target.tvIdCardNo = null;
    target.tvMobile = null;
    target.tvSex = null;
    target.tvMode = null;
    target.tvCount = null;
    target.xrv = null;

    // Clearing the listener releases its reference to the activity.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
