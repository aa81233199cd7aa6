/*
 * Binds ScreenStep1Fragment's next button and rv_product list from the given root view. The
 * button's debouncing listener passes the clicked View to onViewClicked. unbind clears both fields
 * and the listener, and throws if repeated.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;

public class ScreenStep1Fragment_ViewBinding implements Unbinder {
  private ScreenStep1Fragment target;

  private View btnNextView;

  @UiThread
  public ScreenStep1Fragment_ViewBinding(final ScreenStep1Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list gets no listener; it is bound after the button, but the lookups are independent, so
    // the order does not matter.
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenStep1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.rvProduct = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
