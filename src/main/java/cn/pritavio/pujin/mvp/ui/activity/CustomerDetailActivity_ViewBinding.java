/*
 * Binds CustomerDetailActivity's pager, four customer text fields and three switchable views. It
 * sends clicks on the three tab text views, and on any of the three empty-state images, to
 * onViewClicked. The tab views are required. The empty-state images are optional: each gets a
 * listener only if the layout contains it. unbind detaches the optional listeners only where they
 * were attached.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;

public class CustomerDetailActivity_ViewBinding implements Unbinder {
  private CustomerDetailActivity target;

  private View tvScreenView;

  private View tvOrderView;

  private View tvTodoView;

  /**
   * This and the next two fields stay null when the layout has no such view. unbind checks them
   * before use.
   */
  private View ivEmptyOrderView;

  private View ivEmptyScreenView;

  private View ivEmptyTodoView;

  @UiThread
  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDetailActivity_ViewBinding(final CustomerDetailActivity target, View source) {
    this.target = target;

    View view;
    // The pager and the four customer text views are required fields with no listeners.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvIdCardNo = Utils.findRequiredViewAsType(source, R.id.tv_idCardNo, "field 'tvIdCardNo'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // Each of the three tab texts is found once, cast to TextView, stored, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    tvScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_todo, "field 'tvTodo' and method 'onViewClicked'");
    target.tvTodo = Utils.castView(view, R.id.tv_todo, "field 'tvTodo'", TextView.class);
    tvTodoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findViewById returns null for a missing id instead of throwing, so a layout may leave out
    // any of the empty-state images.
    view = source.findViewById(R.id.iv_empty_order);
    if (view != null) {
      ivEmptyOrderView = view;
      // Only a view that exists gets a listener and is remembered for unbind. Empty-state images
      // have no field in the activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_empty_screen);
    if (view != null) {
      ivEmptyScreenView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_empty_todo);
    if (view != null) {
      ivEmptyTodoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvIdCardNo = null;
    target.tvMobile = null;
    target.tvScreen = null;
    target.tvOrder = null;
    target.tvTodo = null;

    // The three tab views are always present, because their lookups are required, so they are
    // detached without a null check.
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvTodoView.setOnClickListener(null);
    tvTodoView = null;
    // A null check is needed here because the optional view may never have been found. For
    // example, a layout without iv_empty_order leaves this field null.
    if (ivEmptyOrderView != null) {
      ivEmptyOrderView.setOnClickListener(null);
      ivEmptyOrderView = null;
    }
    if (ivEmptyScreenView != null) {
      ivEmptyScreenView.setOnClickListener(null);
      ivEmptyScreenView = null;
    }
    if (ivEmptyTodoView != null) {
      ivEmptyTodoView.setOnClickListener(null);
      ivEmptyTodoView = null;
    }
  }
}
