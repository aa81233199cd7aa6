/*
 * Adds a single loading dialog to the framework activity: showLoading replaces whatever dialog is
 * up, hideLoading closes it, and onDestroy closes it and drops the reference.
 */
package cn.pritavio.pujin.mvp.base;

import android.view.Gravity;
import android.view.ViewGroup;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.mvp.ui.view.CommonDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * Base of the app's screens: BaseActivity plus the loading dialog that BaseModuleFragment has.
 */
public abstract class BaseModuledActivity<P extends IPresenter> extends BaseActivity<P> {
    private CommonDialog dialogLoading;

    /**
     * A dialog still showing is dismissed first, so repeated calls leave exactly one visible and
     * the field always refers to it.
     */
    public void showLoading() {
        if (dialogLoading != null && dialogLoading.isShowing()) {
            dialogLoading.dismiss();
        }
        dialogLoading = new CommonDialog(this, R.layout.dialog_loading, Gravity.CENTER,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so the back key cannot close it; hideLoading or onDestroy must.
        dialogLoading.setCancelable(false);
        dialogLoading.show();
    }

    /**
     * Has no effect when no dialog was created or the current one is already closed.
     */
    public void hideLoading() {
        if (dialogLoading != null && dialogLoading.isShowing()) {
            dialogLoading.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so no dialog stays attached to the finished activity's
        // window; the reference is then cleared.
        if (dialogLoading != null && dialogLoading.isShowing()) {
            dialogLoading.dismiss();
        }
        dialogLoading = null;
        super.onDestroy();
    }
}
