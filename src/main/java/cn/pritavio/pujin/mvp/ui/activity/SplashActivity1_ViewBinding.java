/*
 * Binds the iv_ad image and the stv_jump view of SplashActivity1. Each gets a debouncing listener
 * that passes the clicked View to onViewClicked, so the activity can branch on its id. unbind
 * nulls both fields, then detaches both listeners through the private View copies, and throws if
 * the bindings are already cleared.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.mvp.ui.view.SplashTimerView;

public class SplashActivity1_ViewBinding implements Unbinder {
  private SplashActivity1 target;

  /**
   * Private copies of the two clickable views, used by unbind after the activity fields are
   * nulled.
   */
  private View ivAdView;

  private View stvJumpView;

  @UiThread
  public SplashActivity1_ViewBinding(SplashActivity1 target) {
    // Resolves ids under the decor view, which needs the activity's layout in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity1_ViewBinding(final SplashActivity1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onViewClicked'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    ivAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_jump, "field 'stvJump' and method 'onViewClicked'");
    // castView throws if the layout's stv_jump is not a SplashTimerView.
    target.stvJump = Utils.castView(view, R.id.stv_jump, "field 'stvJump'", SplashTimerView.class);
    stvJumpView = view;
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
    // Read into a local first so the fields below can still be cleared after this.target is set to
    // null.
    SplashActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAd = null;
    target.stvJump = null;

    ivAdView.setOnClickListener(null);
    ivAdView = null;
    stvJumpView.setOnClickListener(null);
    stvJumpView = null;
  }
}
