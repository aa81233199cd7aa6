/*
 * Binds the feedback screen's image button, image list, two text inputs and submit button to
 * AdviseActivity. Clicks on the image button and the submit button are sent to onViewClicked, and
 * unbind undoes all of this once.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;

public class AdviseActivity_ViewBinding implements Unbinder {
  private AdviseActivity target;

  /**
   * This and btnView hold the two clickable views, so unbind can detach their listeners after the
   * typed fields are nulled.
   */
  private View ivAddView;

  private View btnView;

  @UiThread
  public AdviseActivity_ViewBinding(AdviseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviseActivity_ViewBinding(final AdviseActivity target, View source) {
    this.target = target;

    View view;
    // The add-image view is both a field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the two inputs are bound as fields only. They get no click handling from this
    // binding.
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
    target.etAdvise = Utils.findRequiredViewAsType(source, R.id.et_advise, "field 'etAdvise'", EditText.class);
    target.etConnWay = Utils.findRequiredViewAsType(source, R.id.et_conn_way, "field 'etConnWay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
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
    AdviseActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.rvImgs = null;
    target.etAdvise = null;
    target.etConnWay = null;
    target.btn = null;

    // Only the two views that got listeners are detached here. The other three have nothing to
    // remove.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
