/*
 * Untitled dialog with a transparent background that shows an error message and a confirm button
 * that closes it. Every constructor calls initDialog, so setErrorInfo can be used on any instance
 * right after construction.
 */
package com.ellezo.remotesign.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Window;
import android.widget.TextView;

import com.ellezo.remotesign.R;

/**
 * 错误信息提示
 */
public class ErrorInfoDialog extends Dialog {
    private TextView mContentTv;
    private TextView mConfirmTv;

    public ErrorInfoDialog(@NonNull Context context) {
        super(context);
        initDialog();
    }

    public ErrorInfoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initDialog();
    }

    protected ErrorInfoDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initDialog();
    }

    private void initDialog() {
        // Must precede setContentView below, or the framework rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null)
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_error);
        mContentTv = (TextView) findViewById(R.id.tv_error_dialog_content);
        mConfirmTv = (TextView) findViewById(R.id.tv_error_dialog_ok);
        // The listener keeps this dialog and dismisses it on click, but only after the AspectJ
        // advice lets the click proceed.
        mConfirmTv.setOnClickListener(new ConfirmClickListener(this));
    }

    public void setErrorInfo(String errorInfo) {
        mContentTv.setText(errorInfo);
    }
}
