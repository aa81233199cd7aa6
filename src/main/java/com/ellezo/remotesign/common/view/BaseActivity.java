/*
 * Base activity that gives subclasses a reusable error dialog and a small transparent loading
 * dialog. Both dialogs are built in onCreate, so the show and dismiss helpers should be called
 * only after super.onCreate has run. showLoadingDialog has no null guard and throws if called too
 * early. The two-argument showErrorInfo can make the activity finish when the error is dismissed.
 * onDestroy dismisses whatever is showing and drops both references.
 */
package com.ellezo.remotesign.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;

import com.ellezo.remotesign.R;
import com.netease.nim.avchatkit.common.util.ScreenUtil;

public class BaseActivity extends Activity {
    private ErrorInfoDialog mErrorInfoDialog;
    private Dialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initErrorDialog();
        initLoadingDialog();
    }

    private void initLoadingDialog() {
        mLoadingDialog = new Dialog(this);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        // The title feature has to be requested before setContentView below, otherwise Android
        // throws.
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mLoadingDialog.getWindow() != null)
            mLoadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        mLoadingDialog.setContentView(R.layout.dialog_loading);
    }

    private void initErrorDialog() {
        mErrorInfoDialog = new ErrorInfoDialog(this);
    }

    public void showErrorInfo(String msg) {
        if (mErrorInfoDialog != null) {
            mErrorInfoDialog.setErrorInfo(msg);
            // Clears any finish-on-dismiss listener left by the two-argument overload, so a plain
            // error does not close the activity.
            mErrorInfoDialog.setOnDismissListener(null);
            mErrorInfoDialog.show();
        }
    }

    public void showErrorInfo(String msg, boolean isNeedClose) {
        if (mErrorInfoDialog != null) {
            mErrorInfoDialog.setErrorInfo(msg);
            if (isNeedClose) {
                // With isNeedClose true, any dismissal finishes this activity, whether from the
                // confirm button or the back key.
                mErrorInfoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
            } else {
                mErrorInfoDialog.setOnDismissListener(null);
            }
            mErrorInfoDialog.show();
        }
    }

    public void showLoadingDialog() {
        mLoadingDialog.show();
        if (mLoadingDialog.getWindow() != null) {
            WindowManager.LayoutParams attributes = mLoadingDialog.getWindow().getAttributes();
            attributes.height = ScreenUtil.dip2px(50.0F);
            attributes.width = ScreenUtil.dip2px(50.0F);
            mLoadingDialog.getWindow().setAttributes(attributes);
        }
    }

    public void dissmissErrorDialog() {
        // The isShowing check lets this be called whether or not the dialog is displayed.
        if (mErrorInfoDialog != null && mErrorInfoDialog.isShowing()) {
            mErrorInfoDialog.dismiss();
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps no dialog window attached to the destroyed activity. After the
        // fields are nulled, showErrorInfo does nothing, while showLoadingDialog would throw.
        dismissLoadingDialog();
        dissmissErrorDialog();
        mErrorInfoDialog = null;
        mLoadingDialog = null;
    }
}
