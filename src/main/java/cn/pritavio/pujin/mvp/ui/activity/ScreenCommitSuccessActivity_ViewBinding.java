/*
 * Binds ScreenCommitSuccessActivity's customer-manager text and next button by id, and sends
 * next-button clicks to the no-argument onViewClicked. unbind nulls both fields, removes the
 * button's listener and throws if it is called a second time.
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

public class ScreenCommitSuccessActivity_ViewBinding implements Unbinder {
  private ScreenCommitSuccessActivity target;

  /**
   * Kept so unbind can reach the button after the activity's btnNext is nulled.
   */
  private View btnNextView;

  @UiThread
  public ScreenCommitSuccessActivity_ViewBinding(ScreenCommitSuccessActivity target) {
    // The decor view is searched, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenCommitSuccessActivity_ViewBinding(final ScreenCommitSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvCustomerManager = Utils.findRequiredViewAsType(source, R.id.tv_customer_manager, "field 'tvCustomerManager'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // Debounced, so a double tap on next runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenCommitSuccessActivity target = this.target;
    // The null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerManager = null;
    target.btnNext = null;

    // Removing the listener releases its reference to the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
