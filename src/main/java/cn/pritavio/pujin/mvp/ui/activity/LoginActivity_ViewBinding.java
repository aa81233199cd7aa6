/*
 * Finds LoginActivity's input fields, login button and the two login-way containers by id and
 * stores them in the activity's fields. Only the change-way text gets a click listener, which
 * calls onViewClicked(View). unbind nulls every field, detaches that one listener and then refuses
 * to run again.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so unbind can remove the listener even after the activity's tvChangeWay is nulled.
   */
  private View tvChangeWayView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Needs the content view already set, because the lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.etAccName = Utils.findRequiredViewAsType(source, R.id.et_acc_name, "field 'etAccName'", EditText.class);
    target.etAccPwd = Utils.findRequiredViewAsType(source, R.id.et_acc_pwd, "field 'etAccPwd'", EditText.class);
    // Lookups fail at once if an id is missing or its view is not the declared type, naming the
    // field in the error.
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_changeWay, "field 'tvChangeWay' and method 'onViewClicked'");
    target.tvChangeWay = Utils.castView(view, R.id.tv_changeWay, "field 'tvChangeWay'", TextView.class);
    tvChangeWayView = view;
    // Debounced, so a quick double tap switches the login way only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWayCode = Utils.findRequiredViewAsType(source, R.id.ll_wayCode, "field 'llWayCode'", LinearLayout.class);
    target.llWayPwd = Utils.findRequiredViewAsType(source, R.id.ll_wayPwd, "field 'llWayPwd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws rather than returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgreement = null;
    target.etPhoneNum = null;
    target.etPhoneCode = null;
    target.btnLogin = null;
    target.etAccName = null;
    target.etAccPwd = null;
    target.tvGetCode = null;
    target.tvChangeWay = null;
    target.llWayCode = null;
    target.llWayPwd = null;

    // Detaching the listener drops its reference to the activity.
    tvChangeWayView.setOnClickListener(null);
    tvChangeWayView = null;
  }
}
