/*
 * Adds a blocking loading dialog to the fragment base. showLoading replaces any visible dialog
 * with a fresh centred, wrap-content one built from the loading layout, and hideLoading dismisses
 * it. onDestroyView dismisses the dialog together with the view.
 */
package cn.pritavio.pujin.mvp.base;

import android.view.Gravity;
import android.view.ViewGroup;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.mvp.ui.view.CommonDialog;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

public abstract class BaseModuleFragment<P extends IPresenter> extends BaseFragment<P> {
    private CommonDialog dialogLoading;

    public void showLoading() {
        // Dismissing first keeps repeated calls from stacking dialogs; the old reference is then
        // overwritten.
        if (dialogLoading != null && dialogLoading.isShowing()) {
            dialogLoading.dismiss();
        }
        dialogLoading = new CommonDialog(getContext(), R.layout.dialog_loading, Gravity.CENTER,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The back key cannot close it, so each showLoading needs a matching hideLoading.
        dialogLoading.setCancelable(false);
        dialogLoading.show();
    }

    public void hideLoading() {
        if (dialogLoading != null && dialogLoading.isShowing()) {
            dialogLoading.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialogLoading != null && dialogLoading.isShowing()) {
            dialogLoading.dismiss();
            dialogLoading = null;
        }
    }
}
