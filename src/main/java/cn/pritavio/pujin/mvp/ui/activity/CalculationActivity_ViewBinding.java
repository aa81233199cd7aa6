/*
 * Connects CalculationActivity's annotated fields to the views in its layout and routes clicks on
 * six of them to onViewClicked. The constructor looks each id up in the given root view, casts it
 * and stores it on the activity; the clickable views are also kept here so unbind can detach their
 * listeners. unbind reverses all of this and can run only once.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.mvp.ui.view.ItemLayout;

public class CalculationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the bindings as already released.
   */
  private CalculationActivity target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View itemProductsView;
  private View itemCarTypeView;
  private View itemStagesView;
  private View itemGpsView;
  private View btnCalculateView;
  private View tvClearGpsView;

  @UiThread
  public CalculationActivity_ViewBinding(CalculationActivity target) {
    // Without an explicit root, the activity's decor view is searched, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalculationActivity_ViewBinding(final CalculationActivity target, View source) {
    this.target = target;

    View view;
    // A required view missing from the layout raises an error at bind time that names the field
    // and method, instead of leaving a null field to fail later.
    view = Utils.findRequiredView(source, R.id.item_products, "field 'itemProducts' and method 'onViewClicked'");
    target.itemProducts = Utils.castView(view, R.id.item_products, "field 'itemProducts'", ItemLayout.class);
    itemProductsView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // then forwards to the activity's single click handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are looked up and cast in one call.
    target.itemCarPrice = Utils.findRequiredViewAsType(source, R.id.item_car_price, "field 'itemCarPrice'", ItemLayout.class);
    view = Utils.findRequiredView(source, R.id.item_car_type, "field 'itemCarType' and method 'onViewClicked'");
    target.itemCarType = Utils.castView(view, R.id.item_car_type, "field 'itemCarType'", ItemLayout.class);
    itemCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemRatio = Utils.findRequiredViewAsType(source, R.id.item_ratio, "field 'itemRatio'", ItemLayout.class);
    view = Utils.findRequiredView(source, R.id.item_stages, "field 'itemStages' and method 'onViewClicked'");
    target.itemStages = Utils.castView(view, R.id.item_stages, "field 'itemStages'", ItemLayout.class);
    itemStagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_gps, "field 'itemGps' and method 'onViewClicked'");
    target.itemGps = Utils.castView(view, R.id.item_gps, "field 'itemGps'", ItemLayout.class);
    itemGpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemGpsPrice = Utils.findRequiredViewAsType(source, R.id.item_gps_price, "field 'itemGpsPrice'", ItemLayout.class);
    target.itemOnTheCard = Utils.findRequiredViewAsType(source, R.id.item_on_the_card, "field 'itemOnTheCard'", ItemLayout.class);
    target.itemTax = Utils.findRequiredViewAsType(source, R.id.item_tax, "field 'itemTax'", ItemLayout.class);
    target.itemService = Utils.findRequiredViewAsType(source, R.id.item_service, "field 'itemService'", ItemLayout.class);
    target.itemInsurance = Utils.findRequiredViewAsType(source, R.id.item_insurance, "field 'itemInsurance'", ItemLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_calculate, "field 'btnCalculate' and method 'onViewClicked'");
    target.btnCalculate = Utils.castView(view, R.id.btn_calculate, "field 'btnCalculate'", Button.class);
    btnCalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_gps, "field 'tvClearGps' and method 'onViewClicked'");
    target.tvClearGps = Utils.castView(view, R.id.tv_clear_gps, "field 'tvClearGps'", TextView.class);
    tvClearGpsView = view;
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
    CalculationActivity target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity outlives its layout.
    target.itemProducts = null;
    target.itemCarPrice = null;
    target.itemCarType = null;
    target.itemRatio = null;
    target.itemStages = null;
    target.itemGps = null;
    target.itemGpsPrice = null;
    target.itemOnTheCard = null;
    target.itemTax = null;
    target.itemService = null;
    target.itemInsurance = null;
    target.btnCalculate = null;
    target.tvClearGps = null;

    // Each listener holds the target through its inner class, so it is removed before the view
    // reference is dropped.
    itemProductsView.setOnClickListener(null);
    itemProductsView = null;
    itemCarTypeView.setOnClickListener(null);
    itemCarTypeView = null;
    itemStagesView.setOnClickListener(null);
    itemStagesView = null;
    itemGpsView.setOnClickListener(null);
    itemGpsView = null;
    btnCalculateView.setOnClickListener(null);
    btnCalculateView = null;
    tvClearGpsView.setOnClickListener(null);
    tvClearGpsView = null;
  }
}
