/*
 * Finds HomeTabActivity's layout views, stores them in the activity's fields, and routes clicks on
 * five views to onViewClicked(View). Each lookup is by id under a source view, which defaults to
 * the window's decor view; a missing id or a wrong type fails at once with the quoted field name.
 * Views that get a listener are also kept here, so unbind can detach those listeners after it
 * nulls the activity's fields. unbind works once; a second call throws.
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

public class HomeTabActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which also serves as the already-cleared flag.
   */
  private HomeTabActivity target;

  private View llTabWorkView;

  private View llTabTodoView;

  private View llTabCustomerView;

  /**
   * iv_user and fl_message have no field on the activity, so these holders are the only way unbind
   * can reach them to remove their listeners.
   */
  private View ivUserView;

  private View flMessageView;

  @UiThread
  public HomeTabActivity_ViewBinding(HomeTabActivity target) {
    // Searches the whole window, so the content view must already be set or every required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeTabActivity_ViewBinding(final HomeTabActivity target, View source) {
    this.target = target;

    View view;
    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.tv_badge, "field 'tvBadge'", TextView.class);
    // One lookup serves both the field and the listener, and castView then checks that the same
    // view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_tab_work, "field 'llTabWork' and method 'onViewClicked'");
    target.llTabWork = Utils.castView(view, R.id.ll_tab_work, "field 'llTabWork'", LinearLayout.class);
    llTabWorkView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share this handler and pass the clicked view, so the activity has to tell
        // them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_todo, "field 'llTabTodo' and method 'onViewClicked'");
    target.llTabTodo = Utils.castView(view, R.id.ll_tab_todo, "field 'llTabTodo'", LinearLayout.class);
    llTabTodoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_customer, "field 'llTabCustomer' and method 'onViewClicked'");
    target.llTabCustomer = Utils.castView(view, R.id.ll_tab_customer, "field 'llTabCustomer'", LinearLayout.class);
    llTabCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTabTodo = Utils.findRequiredViewAsType(source, R.id.tv_tab_todo, "field 'tvTabTodo'", TextView.class);
    target.tvTabCustomer = Utils.findRequiredViewAsType(source, R.id.tv_tab_customer, "field 'tvTabCustomer'", TextView.class);
    target.tvArrowTodo = Utils.findRequiredViewAsType(source, R.id.tv_arrow_todo, "field 'tvArrowTodo'", TextView.class);
    target.tvArrowCustomer = Utils.findRequiredViewAsType(source, R.id.tv_arrow_customer, "field 'tvArrowCustomer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user, "method 'onViewClicked'");
    ivUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_message, "method 'onViewClicked'");
    flMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabActivity target = this.target;
    // A second unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBadge = null;
    target.llTabWork = null;
    target.llTabTodo = null;
    target.llTabCustomer = null;
    target.tvTabTodo = null;
    target.tvTabCustomer = null;
    target.tvArrowTodo = null;
    target.tvArrowCustomer = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and with them
    // the activity, reachable.
    llTabWorkView.setOnClickListener(null);
    llTabWorkView = null;
    llTabTodoView.setOnClickListener(null);
    llTabTodoView = null;
    llTabCustomerView.setOnClickListener(null);
    llTabCustomerView = null;
    ivUserView.setOnClickListener(null);
    ivUserView = null;
    flMessageView.setOnClickListener(null);
    flMessageView = null;
  }
}
