/*
 * Builds, shows and returns a set of app dialogs, each on a CommonDialog with its own layout and
 * gravity. Each show method looks up the layout's views by id and wires click handlers, most of
 * which call a caller-supplied callback and then dismiss. It then shows the dialog and returns it,
 * so the caller can dismiss it later. The customer-info dialog also uses btnEnable to keep its
 * button enabled only while all three fields hold text, and it checks the input before handing it
 * to OnCustomerInfoListener. The nested interfaces are the callbacks the dialogs report back
 * through.
 */
package cn.pritavio.pujin.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.utils.third.PhoneUtils;
import cn.pritavio.pujin.app.utils.third.RegexUtils;
import cn.pritavio.pujin.app.utils.third.ToastUtils;
import cn.pritavio.pujin.mvp.ui.view.CommonDialog;

public class CommonDialogUtil {

    /**
     * Lazily created by getInstance; the static show methods never read it.
     */
    private static CommonDialogUtil instance;

    private CommonDialogUtil() {
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops a second thread that waited on the lock from creating another instance.
     */
    public static CommonDialogUtil getInstance() {
        if (instance == null) {
            synchronized (CommonDialogUtil.class) {
                if (instance == null) {
                    instance = new CommonDialogUtil();
                }
            }
        }
        return instance;
    }


    /**
     * Not cancelable, so only the close icon dismisses it. A successful save calls onSave but
     * leaves the dialog open, so the listener must dismiss the returned dialog if that is wanted.
     */
    public static Dialog showCustomerDialog(Context mContext, OnCustomerInfoListener listener) {
        CommonDialog dialog = new CommonDialog(mContext, R.layout.dialog_customer, Gravity.BOTTOM, -1, -2);
        dialog.setCancelable(false);
        EditText et_name = (EditText) dialog.findViewById(R.id.et_name);
        EditText et_idNo = (EditText) dialog.findViewById(R.id.et_idNo);
        EditText et_mobile = (EditText) dialog.findViewById(R.id.et_mobile);
        ImageView iv_close = (ImageView) dialog.findViewById(R.id.iv_close);
        new EmojiTextWatcherIml(et_name);
        Button btn = (Button) dialog.findViewById(R.id.btn);
        // One watcher per field, each checking its own new text plus the other two fields, so an
        // edit to any field re-evaluates the button. Until the first edit, the button keeps the
        // enabled state set by the layout.
        btnEnable(et_name, et_idNo, et_mobile, btn);
        btnEnable(et_idNo, et_name, et_mobile, btn);
        btnEnable(et_mobile, et_idNo, et_name, btn);
        // Checks run in a fixed order: ID card, then mobile, then name. Only the first failure
        // shows a short toast, so an invalid ID hides any mobile or name error.
        btn.setOnClickListener(v -> {
            if (RegexUtils.isIDCard18(et_idNo.getText().toString())) {
                if (RegexUtils.isMobileSimple(et_mobile.getText().toString())) {
                    if (AppUtils.isLegalName(et_name.getText().toString())) {
                        listener.onSave(et_name.getText().toString(), et_idNo.getText().toString(), et_mobile.getText().toString());
                    } else {
                        ToastUtils.showShort("请输入合法姓名");
                    }
                } else {
                    ToastUtils.showShort("请输入正确的手机号");
                }
            } else {
                ToastUtils.showShort("请输入正确的身份证");
            }
        });

        iv_close.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        return dialog;
    }


    /**
     * Only the enabled state and alpha are touched; the click handler is left to the caller.
     * Example: name "A", ID empty, mobile "138…" gives a disabled button at 0.5 alpha until the ID
     * field gets text.
     */
    public static void btnEnable(EditText et1, EditText et2, EditText et3, Button btn) {
        et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The changed field is read from the editable argument, while the other two are
                // read live from their views.
                if (TextUtils.isEmpty(editable) || TextUtils.isEmpty(et2.getText()) || TextUtils.isEmpty(et3.getText())) {
                    btn.setAlpha(0.5f);
                    btn.setEnabled(false);
                } else {
                    btn.setAlpha(1f);
                    btn.setEnabled(true);
                }
            }
        });
    }


    /**
     * Shows the number and dials it through PhoneUtils.dial only on the call button; both buttons
     * dismiss.
     */
    public static Dialog showCallDialog(Context mContext, String mobile) {
        CommonDialog dialog = new CommonDialog(mContext, R.layout.dialog_call, Gravity.CENTER, -1, -2);
        dialog.setCancelable(false);
        TextView tv_mobile = (TextView) dialog.findViewById(R.id.tv_mobile);
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btn_call = (Button) dialog.findViewById(R.id.btn_call);
        tv_mobile.setText(mobile);

        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_call.setOnClickListener(v -> {
            PhoneUtils.dial(mobile);
            dialog.dismiss();
        });

        dialog.show();
        return dialog;
    }


    /**
     * Reuses the tv_mobile and btn_call ids from the layout for the remark text and confirm
     * button. The format string receives adCard before name, so the ocr_remark placeholders must
     * follow that order.
     */
    public static Dialog showOcrResultDialoh(Context mContext, String name, String adCard, OcrResult result) {
        CommonDialog dialog = new CommonDialog(mContext, R.layout.dialog_ocr, Gravity.CENTER, -1, -2);
        dialog.setCancelable(false);
        TextView tv_mobile = (TextView) dialog.findViewById(R.id.tv_mobile);
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) dialog.findViewById(R.id.btn_call);
        String ocrRemark = mContext.getString(R.string.ocr_remark);
        tv_mobile.setText(String.format(ocrRemark, adCard, name));

        btn_cancel.setOnClickListener(v -> {
            result.cancel();
            dialog.dismiss();
        });
        btn_confirm.setOnClickListener(v -> {
            // Passes back the same values that were shown, for the caller to accept; cancel
            // reports through result.cancel instead.
            result.onResult(name, adCard);
            dialog.dismiss();
        });

        dialog.show();
        return dialog;
    }

    /**
     * Tapping the image calls onJump and closes the dialog; the close icon dismisses without
     * calling the listener.
     */
    public static Dialog showAdDialog(Context mContext, String url, AdJumpListener listener) {
        CommonDialog dialog = new CommonDialog(mContext, R.layout.dialog_ad, Gravity.CENTER, -1, -2);
        dialog.setCancelable(false);
        ImageView iv_ad = (ImageView) dialog.findViewById(R.id.iv_ad);
        AppUtils.setImg(iv_ad, url, 12);
        ImageView iv_close = (ImageView) dialog.findViewById(R.id.iv_close);

        iv_ad.setOnClickListener(v -> {
            listener.onJump();
            dialog.dismiss();
        });

        iv_close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * Both buttons notify the listener before dismissing, so the listener runs while the dialog is
     * still showing.
     */
    public static Dialog showPromptDialog(Context mContext, ActionListener listener) {
        CommonDialog dialog = new CommonDialog(mContext, R.layout.dialog_prompt, Gravity.CENTER, -1, -2);
        dialog.setCancelable(false);
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) dialog.findViewById(R.id.btn_call);

        btn_cancel.setOnClickListener(v -> {
            listener.onCancel();
            dialog.dismiss();
        });
        btn_confirm.setOnClickListener(v -> {
            listener.onConfirm();
            dialog.dismiss();
        });

        dialog.show();
        return dialog;
    }

    /**
     * Same wiring as showPromptDialog, with the dialog_exit layout instead.
     */
    public static Dialog showExitDialog(Context mContext, ActionListener listener) {
        CommonDialog dialog = new CommonDialog(mContext, R.layout.dialog_exit, Gravity.CENTER, -1, -2);
        dialog.setCancelable(false);
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) dialog.findViewById(R.id.btn_call);

        btn_cancel.setOnClickListener(v -> {
            listener.onCancel();
            dialog.dismiss();
        });
        btn_confirm.setOnClickListener(v -> {
            listener.onConfirm();
            dialog.dismiss();
        });

        dialog.show();
        return dialog;
    }



    /**
     * The only dialog here that is cancelable, so a back press or outside tap can close it with no
     * listener call.
     */
    public static Dialog showPicSelectDialog(Context mContext, SelectListener listener) {
        CommonDialog dialog = new CommonDialog(mContext, R.layout.dialog_select_pic, Gravity.BOTTOM, -1, -2);
        dialog.setCancelable(true);
        Button btn_selector = (Button) dialog.findViewById(R.id.btn_selector);
        Button btn_pic = (Button) dialog.findViewById(R.id.btn_pic);
        Button btn_video = (Button) dialog.findViewById(R.id.btn_video);
        Button btnDelete = (Button) dialog.findViewById(R.id.btn_delete);
        btn_selector.setOnClickListener(v -> {
            listener.onOnSelector();
            dialog.dismiss();
        });
        btn_pic.setOnClickListener(v -> {
            listener.onPic();
            dialog.dismiss();
        });
        btn_video.setOnClickListener(v -> {
            listener.onVideo();
            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }


    /**
     * Receives the three field values only after all three checks in showCustomerDialog pass.
     */
    public interface OnCustomerInfoListener {
        void onSave(String name, String idNo, String mobile);
    }

    public interface AdJumpListener {
        void onJump();
    }

    public interface OcrResult {
        void onResult(String name, String idNo);

        void cancel();
    }

    public interface SelectListener {
        void onPic();

        void onVideo();

        void onOnSelector();
    }


    public interface ActionListener {
        void onCancel();

        void onConfirm();
    }
}
