/*
 * Binds UserActivity's two text views and six clickable rows. Each clickable view gets its own
 * debouncing listener, and every listener calls the single onViewClicked(View), which receives the
 * tapped view so it can branch on its id. Each clickable view is held twice: cast in the activity
 * field, and as a plain View here so unbind can detach its listener after the activity fields are
 * cleared. unbind must run at most once, because a repeat throws IllegalStateException.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  /**
   * One private View per row that has a listener, mirroring the activity fields, so unbind can
   * still reach them after nulling those fields.
   */
  private View rlUpdatePwdView;

  private View rlChangePhoneView;

  private View rlAdviseView;

  private View rlAboutView;

  private View rlVersionCheckView;

  private View tvExitView;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    // Resolves ids under the decor view. Calling this before the layout is set makes the first
    // required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    // tvUser and tvNumber are display-only and get no listener.
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // If rl_update_pwd is missing, the description string appears in the exception and names both
    // the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.rl_update_pwd, "field 'rlUpdatePwd' and method 'onViewClicked'");
    target.rlUpdatePwd = Utils.castView(view, R.id.rl_update_pwd, "field 'rlUpdatePwd'", RelativeLayout.class);
    rlUpdatePwdView = view;
    // Each row gets a separate listener instance, but all of them call the same onViewClicked, so
    // the handler must tell rows apart from the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_phone, "field 'rlChangePhone' and method 'onViewClicked'");
    target.rlChangePhone = Utils.castView(view, R.id.rl_change_phone, "field 'rlChangePhone'", RelativeLayout.class);
    rlChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_advise, "field 'rlAdvise' and method 'onViewClicked'");
    target.rlAdvise = Utils.castView(view, R.id.rl_advise, "field 'rlAdvise'", RelativeLayout.class);
    rlAdviseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version_check, "field 'rlVersionCheck' and method 'onViewClicked'");
    target.rlVersionCheck = Utils.castView(view, R.id.rl_version_check, "field 'rlVersionCheck'", RelativeLayout.class);
    rlVersionCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvExit is cast to TextView rather than RelativeLayout; castView checks it against that
    // declared type.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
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
    // Copies the target into a local before nulling the field, so the clears below still reach the
    // activity.
    UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUser = null;
    target.tvNumber = null;
    target.rlUpdatePwd = null;
    target.rlChangePhone = null;
    target.rlAdvise = null;
    target.rlAbout = null;
    target.rlVersionCheck = null;
    target.tvExit = null;

    // Detaching after the activity fields are nulled works because these private copies still
    // point at the views.
    rlUpdatePwdView.setOnClickListener(null);
    rlUpdatePwdView = null;
    rlChangePhoneView.setOnClickListener(null);
    rlChangePhoneView = null;
    rlAdviseView.setOnClickListener(null);
    rlAdviseView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    rlVersionCheckView.setOnClickListener(null);
    rlVersionCheckView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
  }
}
