/*
 * Binds the result screen of a loan calculation to CalculateResultActivity: six price rows, the
 * car-type row, five result text views, and the save and share buttons. The two buttons share
 * onViewClicked as their click handler. Every view is required, so a layout without one of these
 * ids fails at construction. unbind clears the fields and then the two listeners, and a second
 * call throws.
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
import cn.pritavio.pujin.mvp.ui.view.VerticalItem;

public class CalculateResultActivity_ViewBinding implements Unbinder {
  private CalculateResultActivity target;

  /**
   * Held separately from target's button fields, because those are nulled in unbind before the
   * listeners are removed.
   */
  private View btnSaveView;

  private View btnShareView;

  @UiThread
  public CalculateResultActivity_ViewBinding(CalculateResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalculateResultActivity_ViewBinding(final CalculateResultActivity target, View source) {
    this.target = target;

    View view;
    // The six price rows use the custom VerticalItem type. A view under one of these ids that is
    // not a VerticalItem makes the required lookup throw.
    target.itemCarPrice = Utils.findRequiredViewAsType(source, R.id.item_car_price, "field 'itemCarPrice'", VerticalItem.class);
    target.itemGuildPrice = Utils.findRequiredViewAsType(source, R.id.item_guild_price, "field 'itemGuildPrice'", VerticalItem.class);
    target.itemNecessaryPrice = Utils.findRequiredViewAsType(source, R.id.item_necessary_price, "field 'itemNecessaryPrice'", VerticalItem.class);
    target.itemInsurancePrice = Utils.findRequiredViewAsType(source, R.id.item_insurance_price, "field 'itemInsurancePrice'", VerticalItem.class);
    target.itemServicePrice = Utils.findRequiredViewAsType(source, R.id.item_service_price, "field 'itemServicePrice'", VerticalItem.class);
    target.itemGpsPrice = Utils.findRequiredViewAsType(source, R.id.item_gps_price, "field 'itemGpsPrice'", VerticalItem.class);
    // The save and share buttons are each found once and cast to Button, and the same View is used
    // for the listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Share uses the same handler as save. onViewClicked has to tell the two apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The car-type row is an ItemLayout, unlike the VerticalItem price rows above.
    target.itemCarType = Utils.findRequiredViewAsType(source, R.id.item_car_type, "field 'itemCarType'", ItemLayout.class);
    // The remaining text views only display results, so they are bound without listeners.
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPayback = Utils.findRequiredViewAsType(source, R.id.tv_payback, "field 'tvPayback'", TextView.class);
    target.tvMonthPayback = Utils.findRequiredViewAsType(source, R.id.tv_month_payback, "field 'tvMonthPayback'", TextView.class);
    target.tvFirstPay = Utils.findRequiredViewAsType(source, R.id.tv_first_pay, "field 'tvFirstPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculateResultActivity target = this.target;
    // Null target means unbind has already run, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity reads null for every bound view after unbind.
    target.itemCarPrice = null;
    target.itemGuildPrice = null;
    target.itemNecessaryPrice = null;
    target.itemInsurancePrice = null;
    target.itemServicePrice = null;
    target.itemGpsPrice = null;
    target.btnSave = null;
    target.btnShare = null;
    target.itemCarType = null;
    target.tvProduct = null;
    target.tvTotalPrice = null;
    target.tvPayback = null;
    target.tvMonthPayback = null;
    target.tvFirstPay = null;

    // Removing the two listeners drops their captured reference to the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
