/*
 * Builds the app's dialogs from a shared singleton: a three-text or content confirm dialog, a
 * horizontal progress dialog, a loading dialog and an up-to-date notice. getInstance must be
 * called first, because it stores the Context every show method uses; recyclerContext clears it. A
 * setListener call picks which callback the confirm and cancel buttons reach, and the click
 * handlers read those listener fields back from this instance.
 */
package cn.pritavio.pujin.versionmanager.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import cn.pritavio.pujin.R;

public class CustomDialogManager {

    static CustomDialogManager instance;


    private static Context mContext;

    public static CustomDialogManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CustomDialogManager.class) {
                if (instance == null) {
                    instance = new CustomDialogManager();
                }
            }
        }
        // The context is replaced on every call, even when the instance already exists, so dialogs
        // open in the most recently passed context.
        mContext = context;
        return instance;
    }


    /**
     * strs holds, in order, the message, confirm text, cancel text and, for mode 1, the body text;
     * missing or null entries among the first three keep the layout's own text. Mode 1 requires at
     * least four entries since strs[3] is read without a length check, and any mode other than 0
     * or 1 uses the three-text layout.
     */
    public void showDialog(int mode, String... strs) {
        int layout = R.layout.dialog_three_text;
        switch (mode) {
            case 0:
                layout = R.layout.dialog_three_text;
                break;
            case 1:
                layout = R.layout.dialog_content;
                break;
            default:
                break;
        }
        // Full width, wrapped height, centred, with the default theme and animation.
        CustomDialog mCustomDialog = new CustomDialog(mContext, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, layout, Gravity.CENTER);
        mCustomDialog.show();
        mCustomDialog.setCancelable(false);


        TextView titleText = (TextView) mCustomDialog.findViewById(R.id.tv_msg);
        if (strs.length > 0 && strs[0] != null)
            titleText.setText(strs[0]);

        TextView tv_cancel = (TextView) mCustomDialog.findViewById(R.id.tv_cancel);
        if (strs.length > 2 && strs[2] != null)
            tv_cancel.setText(strs[2]);


        TextView tv_confirm = (TextView) mCustomDialog.findViewById(R.id.tv_confirm);
        if (strs.length > 1 && strs[1] != null)
            tv_confirm.setText(strs[1]);

        if (mode == 1) {
            TextView tv_content = (TextView) mCustomDialog.findViewById(R.id.tv_content);
            tv_content.setText(strs[3]);
        }

        tv_cancel.setOnClickListener(new CustomDialogManager$1(this, mCustomDialog));


        tv_confirm.setOnClickListener(new CustomDialogManager$2(this, mCustomDialog));
    }

    OnConfirmClickListener confirmClickListener;
    OnClickListener listener;

    /**
     * Setting either listener clears the other, which the click handlers rely on: with both set,
     * neither confirm callback would run.
     */
    public CustomDialogManager setListener(OnConfirmClickListener confirmlistener) {
        this.confirmClickListener = confirmlistener;
        listener = null;
        return instance;
    }

    public CustomDialogManager setListener(OnClickListener listener) {
        this.listener = listener;
        this.confirmClickListener = null;
        return instance;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(View v);
    }

    public interface OnClickListener {
        void onConfirmClick(View v);

        void onCancelClick(View v);
    }


    public CustomDialog showHorizontalProgressDialog() {
        CustomDialog mDialog = new CustomDialog(mContext, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, R.layout.dialog_horizontal_progress, Gravity.CENTER);
        mDialog.setCancelable(false);
        mDialog.show();
        return mDialog;
    }

    /**
     * The loading dialog is only built and filled in, not shown; the caller must call show on the
     * returned dialog.
     */
    public Dialog showLoadingDialog(String tips) {
        CustomDialog dialog = new CustomDialog(mContext, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, R.layout.dialog_loading, Gravity.CENTER);
        TextView tip = (TextView) dialog.findViewById(R.id.tip);
        tip.setText(tips);
        return dialog;
    }


    public static void recyclerContext() {
        mContext = null;
    }

    public void showDialog() {
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(mContext).setCancelable(true).setMessage("当前已是最新版本！").setTitle("版本检测")
                .setCancelable(false)
                .setNegativeButton("确定", (dialog1, which) -> {
                    dialog1.dismiss();
                });
        mAlertDialog.create().show();

    }
}
