/*
 * Connects WorkingSpaceFragment to its layout. The constructor looks up each required view by id,
 * stores five of them in the fragment's fields, and sends clicks from eight views to the
 * fragment's single onViewClicked handler. The eight clicked views are also kept here so that
 * unbind can detach their listeners. unbind clears the fragment's fields and those listeners, and
 * throws if it is called a second time.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.mvp.ui.view.CircularStatistics;
import cn.pritavio.pujin.mvp.ui.view.banner.RecyclerViewBanner;

public class WorkingSpaceFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is how a repeated unbind is detected.
   */
  private WorkingSpaceFragment target;

  private View tvMonthView;

  private View ivRefreshView;

  private View llSearchView;

  private View llServiceView;

  private View llFilterView;

  private View llHelpView;

  private View llCalculateView;

  private View llRepaymentView;

  /**
   * Must run on the UI thread with the inflated layout as source. findRequiredView throws if an id
   * is missing, and the quoted text names the field or method in that error.
   */
  @UiThread
  public WorkingSpaceFragment_ViewBinding(final WorkingSpaceFragment target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step, so a view of the wrong class fails during binding instead of
    // later in the fragment.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RecyclerViewBanner.class);
    // tv_month is both a field and a click target, so it is found once and then cast separately.
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    // DebouncingOnClickListener filters rapid repeat clicks. Each handler passes the clicked view
    // so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.circular = Utils.findRequiredViewAsType(source, R.id.circular, "field 'circular'", CircularStatistics.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    // The refresh icon has no fragment field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onViewClicked'");
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onViewClicked'");
    llHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calculate, "method 'onViewClicked'");
    llCalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repayment, "method 'onViewClicked'");
    llRepaymentView = view;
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
    WorkingSpaceFragment target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view references so it holds no stale views after its view is destroyed.
    target.banner = null;
    target.tvMonth = null;
    target.rv = null;
    target.circular = null;
    target.card = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // listeners that point at the fragment.
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
    llHelpView.setOnClickListener(null);
    llHelpView = null;
    llCalculateView.setOnClickListener(null);
    llCalculateView = null;
    llRepaymentView.setOnClickListener(null);
    llRepaymentView = null;
  }
}
