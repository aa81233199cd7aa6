/*
 * ButterKnife binding for StandByFragment. The constructor looks up the list, the scroll menu and
 * the empty-state image inside the given root view and stores them in the fragment's fields. It
 * wires a debounced click on the image to onViewClicked. unbind clears those fields and the
 * listener, and it may run only once per binding.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.mvp.ui.view.scrollmenu.ScrollMenuLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class StandByFragment_ViewBinding implements Unbinder {
  private StandByFragment target;

  private View ivEmptyView;

  @UiThread
  public StandByFragment_ViewBinding(final StandByFragment target, View source) {
    this.target = target;

    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecyclerView.class);
    target.scrollMenu = Utils.findRequiredViewAsType(source, R.id.scroll_menu, "field 'scrollMenu'", ScrollMenuLayout.class);
    // The image view is also kept in ivEmptyView so unbind can remove its click listener after the
    // fragment's field has been cleared.
    View view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    ivEmptyView = view;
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
    StandByFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv = null;
    target.scrollMenu = null;
    target.ivEmpty = null;

    ivEmptyView.setOnClickListener(null);
    ivEmptyView = null;
  }
}
