/*
 * Shows an untitled dialog with a message and two actions: confirm closes it and opens
 * LoginActivity, while cancel only closes it. Every constructor calls initDialog, which sets the
 * layout, finds the three text views and attaches ReLoginConfirmListener and
 * ReLoginCancelListener. setErrorInfo fills the message afterward.
 */
package com.ellezo.remotesign.login.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Window;
import android.widget.TextView;

import com.ellezo.remotesign.R;

public class ReLoginDialog extends Dialog {

    /**
     * 错误信息
     */
    private TextView mContentTv;

    /**
     * 重新登陆
     */
    private TextView mReLoginTv;

    /**
     * 取消按钮
     */
    private TextView mCancleTv;

    public ReLoginDialog(@NonNull Context context) {
        super(context);
        initDialog();
    }

    public ReLoginDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initDialog();
    }


    protected ReLoginDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initDialog();
    }

    private void initDialog(){
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            // Replaces the default dialog window background with a transparent one, so only what
            // the layout itself draws is visible.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        setContentView(R.layout.dialog_relogin);
        mContentTv = (TextView) findViewById(R.id.tv_relogin_dialog_content);
        mReLoginTv = (TextView) findViewById(R.id.tv_relogin_dialog_confirm);
        mCancleTv = (TextView) findViewById(R.id.tv_relogin_dialog_cancle);
        mReLoginTv.setOnClickListener(new ReLoginConfirmListener(this));
        mCancleTv.setOnClickListener(new ReLoginCancelListener(this));
    }

    public void setErrorInfo(String errorInfo){
        mContentTv.setText(errorInfo);
    }

    /**
     * Starts LoginActivity from the dialog's context with no extra flags. It is package-private so
     * ReLoginConfirmListener can call it.
     */
    final void relogin(){
        getContext().startActivity(new Intent(getContext(), LoginActivity.class));
    }


}
