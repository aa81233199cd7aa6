/*
 * Binds the views that ScreenStepActivity declares with @BindView to their layout IDs, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Each lookup is required, so an ID missing from the
 * layout, or a view of the wrong type, makes construction fail with a message naming the field.
 * unbind nulls every bound field and can run only once.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.mvp.ui.view.ScrollControlPager;

public class ScreenStepActivity_ViewBinding implements Unbinder {
  private ScreenStepActivity target;

  @UiThread
  public ScreenStepActivity_ViewBinding(ScreenStepActivity target) {
    // The decor view is the window's top-level view, so every view in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenStepActivity_ViewBinding(ScreenStepActivity target, View source) {
    this.target = target;

    // Plain View fields use findRequiredView, while typed fields use findRequiredViewAsType, which
    // also checks the class.
    target.vProducts = Utils.findRequiredView(source, R.id.v_products, "field 'vProducts'");
    target.llProducts = Utils.findRequiredViewAsType(source, R.id.ll_products, "field 'llProducts'", LinearLayout.class);
    target.vFix = Utils.findRequiredView(source, R.id.v_fix, "field 'vFix'");
    target.llFixIdentity = Utils.findRequiredViewAsType(source, R.id.ll_fixIdentity, "field 'llFixIdentity'", LinearLayout.class);
    target.vWaite = Utils.findRequiredView(source, R.id.v_waite, "field 'vWaite'");
    target.llWaiteAudit = Utils.findRequiredViewAsType(source, R.id.ll_waite_audit, "field 'llWaiteAudit'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ScrollControlPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenStepActivity target = this.target;
    // target doubles as the "still bound" flag, so a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vProducts = null;
    target.llProducts = null;
    target.vFix = null;
    target.llFixIdentity = null;
    target.vWaite = null;
    target.llWaiteAudit = null;
    target.viewPager = null;
    target.title = null;
  }
}
