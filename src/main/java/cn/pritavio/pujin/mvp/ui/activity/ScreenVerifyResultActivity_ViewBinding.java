/*
 * Binds the message text view and action button of ScreenVerifyResultActivity by id. Button clicks
 * go through a debouncing listener to the activity's no-argument onViewClicked. unbind clears both
 * fields and the button listener, and a second call throws IllegalStateException because target is
 * already null.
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

public class ScreenVerifyResultActivity_ViewBinding implements Unbinder {
  private ScreenVerifyResultActivity target;

  private View btnDoSomethingView;

  @UiThread
  public ScreenVerifyResultActivity_ViewBinding(ScreenVerifyResultActivity target) {
    // Uses the decor view as root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenVerifyResultActivity_ViewBinding(final ScreenVerifyResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // Fails at bind time if btn_doSomething is missing, and castView fails if it is not a Button,
    // before any listener is set.
    view = Utils.findRequiredView(source, R.id.btn_doSomething, "field 'btnDoSomething' and method 'onViewClicked'");
    target.btnDoSomething = Utils.castView(view, R.id.btn_doSomething, "field 'btnDoSomething'", Button.class);
    btnDoSomethingView = view;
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
    ScreenVerifyResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.btnDoSomething = null;

    // Detaching the listener drops its captured reference to the activity.
    btnDoSomethingView.setOnClickListener(null);
    btnDoSomethingView = null;
  }
}
