/*
 * Binds ScreenStep2Fragment's four ViewChangebleLayout sections, the rl_cartype row, tvCartype,
 * the rl_carprice row, etCarprice and the next button from the fragment root. Six views get
 * debouncing listeners that all call onViewClicked(View), so the handler must tell them apart by
 * the view passed in. tvCartype, rlCarprice and etCarprice are bound without listeners. unbind
 * nulls all nine fields, then detaches the six listeners through the private View copies, and
 * throws if run twice.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.mvp.ui.view.ViewChangebleLayout;

public class ScreenStep2Fragment_ViewBinding implements Unbinder {
  private ScreenStep2Fragment target;

  /**
   * Private copies of the six clickable views; unbind uses them to detach listeners after the
   * fragment fields are nulled.
   */
  private View addTenantInfoView;

  private View addTenantParInfoView;

  private View addTogetherInfoView;

  private View addTogetherParInfoView;

  private View rlCartypeView;

  private View btnNextView;

  @UiThread
  public ScreenStep2Fragment_ViewBinding(final ScreenStep2Fragment target, View source) {
    this.target = target;

    View view;
    // Lookup and type check are split so the raw View can be stored for unbind and given the
    // listener while the field stays typed.
    view = Utils.findRequiredView(source, R.id.add_tenant_info, "field 'addTenantInfo' and method 'onViewClicked'");
    target.addTenantInfo = Utils.castView(view, R.id.add_tenant_info, "field 'addTenantInfo'", ViewChangebleLayout.class);
    addTenantInfoView = view;
    // Each listener captures the final target parameter; clearing the listener in unbind drops
    // that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tenant_par_info, "field 'addTenantParInfo' and method 'onViewClicked'");
    target.addTenantParInfo = Utils.castView(view, R.id.add_tenant_par_info, "field 'addTenantParInfo'", ViewChangebleLayout.class);
    addTenantParInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_together_info, "field 'addTogetherInfo' and method 'onViewClicked'");
    target.addTogetherInfo = Utils.castView(view, R.id.add_together_info, "field 'addTogetherInfo'", ViewChangebleLayout.class);
    addTogetherInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_together_par_info, "field 'addTogetherParInfo' and method 'onViewClicked'");
    target.addTogetherParInfo = Utils.castView(view, R.id.add_together_par_info, "field 'addTogetherParInfo'", ViewChangebleLayout.class);
    addTogetherParInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cartype, "field 'rlCartype' and method 'onViewClicked'");
    target.rlCartype = Utils.castView(view, R.id.rl_cartype, "field 'rlCartype'", RelativeLayout.class);
    rlCartypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; only the rl_cartype container receives clicks.
    target.tvCartype = Utils.findRequiredViewAsType(source, R.id.tv_cartype, "field 'tvCartype'", TextView.class);
    target.rlCarprice = Utils.findRequiredViewAsType(source, R.id.rl_carprice, "field 'rlCarprice'", RelativeLayout.class);
    target.etCarprice = Utils.findRequiredViewAsType(source, R.id.et_carprice, "field 'etCarprice'", EditText.class);
    // The next button also calls the same onViewClicked(View), so the handler must check for
    // btn_next as well.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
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
    ScreenStep2Fragment target = this.target;
    // A second call finds target null and throws, before any of the already-null View copies below
    // would be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addTenantInfo = null;
    target.addTenantParInfo = null;
    target.addTogetherInfo = null;
    target.addTogetherParInfo = null;
    target.rlCartype = null;
    target.tvCartype = null;
    target.rlCarprice = null;
    target.etCarprice = null;
    target.btnNext = null;

    // Each listener is removed before its copy is nulled, because afterwards there would be no
    // reference left to call setOnClickListener on.
    addTenantInfoView.setOnClickListener(null);
    addTenantInfoView = null;
    addTenantParInfoView.setOnClickListener(null);
    addTenantParInfoView = null;
    addTogetherInfoView.setOnClickListener(null);
    addTogetherInfoView = null;
    addTogetherParInfoView.setOnClickListener(null);
    addTogetherParInfoView = null;
    rlCartypeView.setOnClickListener(null);
    rlCartypeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
