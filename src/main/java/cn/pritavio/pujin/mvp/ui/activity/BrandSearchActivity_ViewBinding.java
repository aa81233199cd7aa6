/*
 * Butter Knife binding that fills the activity's four @BindView fields from its layout and clears
 * them again on unbind. The one-argument constructor searches the window's decor view. Each lookup
 * requires a view with the given id and the stated type, and otherwise fails with a message that
 * names the field. unbind nulls the target reference before clearing the fields, so a second call
 * throws IllegalStateException.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.mvp.ui.view.SideBar;

public class BrandSearchActivity_ViewBinding implements Unbinder {
  private BrandSearchActivity target;

  @UiThread
  public BrandSearchActivity_ViewBinding(BrandSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandSearchActivity_ViewBinding(BrandSearchActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivBrands = Utils.findRequiredViewAsType(source, R.id.iv_brands, "field 'ivBrands'", RecyclerView.class);
    target.sbLetters = Utils.findRequiredViewAsType(source, R.id.sb_letters, "field 'sbLetters'", SideBar.class);
    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivBrands = null;
    target.sbLetters = null;
    target.tvLetter = null;
  }
}
