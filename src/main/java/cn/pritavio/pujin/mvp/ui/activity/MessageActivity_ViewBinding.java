/*
 * Finds MessageActivity's two labelled rows, their top and bottom marker views and the ViewPager
 * by id, and stores them in the activity's fields. Both rows send clicks to onViewClicked(View),
 * and the activity tells them apart by the clicked view. unbind nulls the fields, detaches both
 * listeners and throws if it is called a second time.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View rlBusinessView;

  /**
   * The row views are kept here so their listeners can be removed after the activity's fields are
   * nulled.
   */
  private View rlSystemView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // The four marker views are bound as plain View with no type cast, so any widget type under
    // these ids is accepted.
    target.viewBT = Utils.findRequiredView(source, R.id.view_1_t, "field 'viewBT'");
    view = Utils.findRequiredView(source, R.id.rl_business, "field 'rlBusiness' and method 'onViewClicked'");
    target.rlBusiness = Utils.castView(view, R.id.rl_business, "field 'rlBusiness'", RelativeLayout.class);
    rlBusinessView = view;
    // Debounced, so rapid taps on either row produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewBB = Utils.findRequiredView(source, R.id.view_1_b, "field 'viewBB'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.viewST = Utils.findRequiredView(source, R.id.view_2_t, "field 'viewST'");
    view = Utils.findRequiredView(source, R.id.rl_system, "field 'rlSystem' and method 'onViewClicked'");
    target.rlSystem = Utils.castView(view, R.id.rl_system, "field 'rlSystem'", RelativeLayout.class);
    rlSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewSB = Utils.findRequiredView(source, R.id.view_2_b, "field 'viewSB'");
    // The pager is looked up like the other views; this binding does not set it up any further.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // The null target doubles as the already-unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.viewBT = null;
    target.rlBusiness = null;
    target.viewBB = null;
    target.tv2 = null;
    target.viewST = null;
    target.rlSystem = null;
    target.viewSB = null;
    target.pager = null;

    // Listeners are removed so the rows no longer hold a reference to the activity.
    rlBusinessView.setOnClickListener(null);
    rlBusinessView = null;
    rlSystemView.setOnClickListener(null);
    rlSystemView = null;
  }
}
