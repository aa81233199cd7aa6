/*
 * ButterKnife binding for QueryScheduleActivity. The constructor looks up each annotated view by
 * its id under the given root, writes it into the activity's field, and wires the two clear icons
 * and the query button to onViewClicked. unbind reverses this by nulling the fields and removing
 * the three click listeners, and it can run only once per binding.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;

public class QueryScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private QueryScheduleActivity target;

  /**
   * The clickable views are kept here so that unbind can still detach their listeners after the
   * activity fields are nulled.
   */
  private View ivClearNameView;

  private View ivClearNumView;

  private View btnQueryView;

  @UiThread
  public QueryScheduleActivity_ViewBinding(QueryScheduleActivity target) {
    // When only the activity is given, lookups start from its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryScheduleActivity_ViewBinding(final QueryScheduleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message names the field.
    target.tvHintName = Utils.findRequiredViewAsType(source, R.id.tv_hint_name, "field 'tvHintName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_name, "field 'ivClearName' and method 'onViewClicked'");
    target.ivClearName = Utils.castView(view, R.id.iv_clear_name, "field 'ivClearName'", ImageView.class);
    ivClearNameView = view;
    // DebouncingOnClickListener drops clicks that come right after an accepted one, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNameMar = Utils.findRequiredViewAsType(source, R.id.ll_name_mar, "field 'llNameMar'", LinearLayout.class);
    target.tvHintNum = Utils.findRequiredViewAsType(source, R.id.tv_hint_num, "field 'tvHintNum'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_num, "field 'ivClearNum' and method 'onViewClicked'");
    target.ivClearNum = Utils.castView(view, R.id.iv_clear_num, "field 'ivClearNum'", ImageView.class);
    ivClearNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNumMar = Utils.findRequiredViewAsType(source, R.id.ll_num_mar, "field 'llNumMar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'onViewClicked'");
    target.btnQuery = Utils.castView(view, R.id.btn_query, "field 'btnQuery'", Button.class);
    btnQueryView = view;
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
    QueryScheduleActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHintName = null;
    target.etName = null;
    target.ivClearName = null;
    target.llNameMar = null;
    target.tvHintNum = null;
    target.etNum = null;
    target.ivClearNum = null;
    target.llNumMar = null;
    target.btnQuery = null;

    // The listeners capture the activity, so removing them stops the views from holding a
    // reference back to it.
    ivClearNameView.setOnClickListener(null);
    ivClearNameView = null;
    ivClearNumView.setOnClickListener(null);
    ivClearNumView = null;
    btnQueryView.setOnClickListener(null);
    btnQueryView = null;
  }
}
