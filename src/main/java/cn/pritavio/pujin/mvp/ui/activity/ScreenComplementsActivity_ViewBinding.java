/*
 * Binds the views of ScreenComplementsActivity and routes their clicks, using ButterKnife's Utils
 * lookups. The constructor finds each required view by id in the source view and casts it into the
 * activity's field. For the four clickable views it also keeps a private reference and installs a
 * debouncing listener that passes the clicked View to onViewClicked, so the activity tells them
 * apart by the view it receives. unbind clears the activity fields and then detaches those
 * listeners. It may run only once: a second call finds target null and throws.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.mvp.ui.view.ViewChangebleLayout;

public class ScreenComplementsActivity_ViewBinding implements Unbinder {
  private ScreenComplementsActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity field holds the same view
   * under its cast type.
   */
  private View addRenderparInfoView;

  private View addTogetherInfoView;

  private View addTogetherParInfoView;

  private View btnNextView;

  @UiThread
  public ScreenComplementsActivity_ViewBinding(ScreenComplementsActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's content. Call this only after the content view is set, or the first required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenComplementsActivity_ViewBinding(final ScreenComplementsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if add_renderpar_info is absent; the description text names both the field and the
    // handler in the exception message.
    view = Utils.findRequiredView(source, R.id.add_renderpar_info, "field 'addRenderparInfo' and method 'onViewClicked'");
    target.addRenderparInfo = Utils.castView(view, R.id.add_renderpar_info, "field 'addRenderparInfo'", ViewChangebleLayout.class);
    addRenderparInfoView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap yields a single onViewClicked call.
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
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // glModify gets no listener, so unbind only nulls its field.
    target.glModify = Utils.findRequiredViewAsType(source, R.id.gl_modify, "field 'glModify'", GridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenComplementsActivity target = this.target;
    // Guards against a second unbind, since by then the View copies below are null and would throw
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addRenderparInfo = null;
    target.addTogetherInfo = null;
    target.addTogetherParInfo = null;
    target.btnNext = null;
    target.glModify = null;

    // Removing the listeners stops these views from holding the anonymous listeners, each of which
    // captures target.
    addRenderparInfoView.setOnClickListener(null);
    addRenderparInfoView = null;
    addTogetherInfoView.setOnClickListener(null);
    addTogetherInfoView = null;
    addTogetherParInfoView.setOnClickListener(null);
    addTogetherParInfoView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
