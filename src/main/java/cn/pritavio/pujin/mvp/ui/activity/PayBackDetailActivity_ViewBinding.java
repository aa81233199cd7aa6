/*
 * Connects PayBackDetailActivity's annotated fields and click handler to views in its layout, and
 * releases them later. The constructor looks up each bound view by id, assigns it to the activity,
 * and routes clicks on the three tab containers to onViewClicked. unbind clears those fields and
 * listeners, and may be called only once per binding.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;

public class PayBackDetailActivity_ViewBinding implements Unbinder {
  private PayBackDetailActivity target;

  /**
   * The three clickable containers are kept here so that unbind can detach their listeners after
   * clearing the activity's fields.
   */
  private View view2131296686;

  private View view2131296687;

  private View view2131296688;

  @UiThread
  public PayBackDetailActivity_ViewBinding(PayBackDetailActivity target) {
    // When no root view is given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayBackDetailActivity_ViewBinding(final PayBackDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is missing or the view has
    // the wrong type, so the layout must contain every bound id.
    target.tab0 = Utils.findRequiredViewAsType(source, R.id.tab_0, "field 'tab0'", TextView.class);
    target.v0Select = Utils.findRequiredView(source, R.id.v_0_select, "field 'v0Select'");
    view = Utils.findRequiredView(source, R.id.ll_tab_1, "field 'llTab1' and method 'onViewClicked'");
    target.llTab1 = Utils.castView(view, R.id.ll_tab_1, "field 'llTab1'", LinearLayout.class);
    view2131296686 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a burst of fast taps calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab_1, "field 'tab1'", TextView.class);
    target.v1Select = Utils.findRequiredView(source, R.id.v_1_select, "field 'v1Select'");
    view = Utils.findRequiredView(source, R.id.ll_tab_2, "field 'llTab2' and method 'onViewClicked'");
    target.llTab2 = Utils.castView(view, R.id.ll_tab_2, "field 'llTab2'", LinearLayout.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab_2, "field 'tab2'", TextView.class);
    target.v2Select = Utils.findRequiredView(source, R.id.v_2_select, "field 'v2Select'");
    view = Utils.findRequiredView(source, R.id.ll_tab_3, "field 'llTab3' and method 'onViewClicked'");
    target.llTab3 = Utils.castView(view, R.id.ll_tab_3, "field 'llTab3'", LinearLayout.class);
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayBackDetailActivity target = this.target;
    // A second unbind finds target null and throws, which reports a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab0 = null;
    target.v0Select = null;
    target.llTab1 = null;
    target.tab1 = null;
    target.v1Select = null;
    target.llTab2 = null;
    target.tab2 = null;
    target.v2Select = null;
    target.llTab3 = null;
    target.pager = null;

    // Removing the listeners stops these views from holding the anonymous listener classes that
    // reference the activity.
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
  }
}
