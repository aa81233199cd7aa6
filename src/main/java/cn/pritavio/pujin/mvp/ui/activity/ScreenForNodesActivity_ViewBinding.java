/*
 * Binds ScreenForNodesActivity's et_edit field and next button by id, and forwards next-button
 * clicks through a debouncing listener to the activity's no-argument onViewClicked. unbind nulls
 * both fields, removes the button's listener, and throws if called a second time.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;

public class ScreenForNodesActivity_ViewBinding implements Unbinder {
  private ScreenForNodesActivity target;

  private View btnNextView;

  @UiThread
  public ScreenForNodesActivity_ViewBinding(ScreenForNodesActivity target) {
    // Looks views up under the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenForNodesActivity_ViewBinding(final ScreenForNodesActivity target, View source) {
    this.target = target;

    View view;
    target.etEdit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'etEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the button is the only click target bound
        // here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenForNodesActivity target = this.target;
    // A repeated unbind throws here instead of dereferencing the already-cleared btnNextView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEdit = null;
    target.btnNext = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
