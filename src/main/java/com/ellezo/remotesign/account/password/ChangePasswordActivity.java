/*
 * Lets the user change a password. The three fields are watched so the submit button is enabled
 * only while each holds at least six characters. Submitting checks that the new and confirm fields
 * match, then sends the old and new passwords as a JSON string through RequestService. A reply
 * code of "0" opens a dialog that can't be cancelled, whose OK button opens LoginActivity and
 * finishes this screen. Any other reply, a network failure or a mismatch shows an error message
 * instead.
 */
package com.ellezo.remotesign.account.password;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.ChangePasswordResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.login.view.LoginActivity;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.netease.nim.avchatkit.common.util.ScreenUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends BaseActivity {

    private EditText mOldPasswordEt, mNewPasswordEt, mConfirmPasswordEt;
    private Button mChangePasswordBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        initView();
        initEvent();
    }

    private void initView() {
        mChangePasswordBtn = (Button) findViewById(R.id.btn_change_submit);
        mOldPasswordEt = (EditText) findViewById(R.id.et_change_old_password);
        mNewPasswordEt = (EditText) findViewById(R.id.et_change_new_password);
        mConfirmPasswordEt = (EditText) findViewById(R.id.et_change_confirm_password);
    }

    private void initEvent() {
        //文本输入监听事件
        TextWatcher textWatch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the edited field is checked here: reaching six characters still needs the
                // other two to pass ConfirmBtnStatus, while dropping below six disables the button
                // at once.
                if (s.length() >= 6) {
                    ConfirmBtnStatus();
                } else {
                    mChangePasswordBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        //输入框变化监听
        mOldPasswordEt.addTextChangedListener(textWatch);
        mNewPasswordEt.addTextChangedListener(textWatch);
        mConfirmPasswordEt.addTextChangedListener(textWatch);

        mChangePasswordBtn.setOnClickListener(new SubmitClickListener(this));
        // Runs once so the button matches the fields before any typing; with three empty fields it
        // starts disabled.
        ConfirmBtnStatus();

        findViewById(R.id.fl_change_back).setOnClickListener(new BackClickListener(this));
    }

    //根据文本输入状况设置提交按钮可用状态，旧密码、新密码、确认密码都符合要求才可点击提交
    private void ConfirmBtnStatus() {
        // Length counts chars, so "abc123" (6) passes; whether the new and confirm fields match is
        // not checked here but left to isCorrect at submit.
        if (mOldPasswordEt.getText().toString().length() >= 6 && mNewPasswordEt.getText().toString().length() >= 6 && mConfirmPasswordEt.getText().toString().length() >= 6) {
            //符合条件，提交按钮被唤醒
            mChangePasswordBtn.setEnabled(true);
        } else {
            //不符合条件，提交按钮不可点击
            mChangePasswordBtn.setEnabled(false);
        }
    }

    /**
     * Package-private so SubmitClickListener can call it. Only new against confirm is checked
     * locally; the old password goes to the server unchecked. enqueue is asynchronous, so this
     * returns before any reply arrives.
     */
    final void changePassword() {
        if (isCorrect()) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("oldPassword", mOldPasswordEt.getText().toString());
            jsonObject.put("newPassword", mNewPasswordEt.getText().toString());

            RequestService requestService = RetrofitHelper.getInstance().create(RequestService.class);
            // The body is the JSON text with keys oldPassword and newPassword, taken from the
            // fields at click time.
            Call<ChangePasswordResult> call = requestService.updatePassword(jsonObject.toJSONString());
            call.enqueue(new Callback<ChangePasswordResult>() {
                @Override
                public void onResponse(Call<ChangePasswordResult> call, Response<ChangePasswordResult> response) {
                    ChangePasswordResult changePasswordResult = response.body();
                    // Success needs an HTTP 2xx status, a parsed body and a code equal to "0". A
                    // 2xx reply with code "1" falls to the error branch and shows the server's
                    // msg.
                    if (response.isSuccessful() && changePasswordResult != null && "0".equals(changePasswordResult.getCode())) {
                        showChangeSuccessDialog();
                    } else {
                        // A null body, which Retrofit gives for a non-2xx status, falls back to
                        // the default request-error text.
                        showErrorInfo(changePasswordResult == null ? getResources().getString(R.string.request_error_default) : changePasswordResult.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<ChangePasswordResult> call, Throwable t) {
                    showErrorInfo(getResources().getString(R.string.request_error_default));
                }
            });

        } else {
            // Also reached when either new field is empty, though the button is normally disabled
            // then.
            showErrorInfo(getResources().getString(R.string.change_password_ckeckfailed));//输入有误，请重新输入
        }
    }

    private void showChangeSuccessDialog() {
        // A new dialog is built for each success, and the OK listener keeps a reference to it so
        // the click can dismiss it.
        final Dialog mChangeSuccessDialog = new Dialog(ChangePasswordActivity.this);
        mChangeSuccessDialog.setCanceledOnTouchOutside(false);
        // Neither the back key nor a touch outside can close it, so OK, which also leaves this
        // screen, is the only way out.
        mChangeSuccessDialog.setCancelable(false);

        mChangeSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mChangeSuccessDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View view = View.inflate(this, R.layout.dialog_change_success, null);
        View okBtn = view.findViewById(R.id.iv_changesuccess_ok);
        okBtn.setOnClickListener(new SuccessOkClickListener(this, mChangeSuccessDialog));
        mChangeSuccessDialog.setContentView(view);

        // The size is set after show(): the window's attributes are read back and set to 320 dp
        // wide by 180 dp tall, converted to pixels.
        mChangeSuccessDialog.show();

        WindowManager.LayoutParams lp = mChangeSuccessDialog.getWindow().getAttributes();
        lp.height = ScreenUtil.dip2px(180);
        lp.width = ScreenUtil.dip2px(320);
        mChangeSuccessDialog.getWindow().setAttributes(lp);
    }

    /**
     * Only starts LoginActivity; the caller finishes this screen right afterwards.
     */
    final void jump2Login() {
        Intent intent = new Intent();
        intent.setClass(ChangePasswordActivity.this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * An empty new or confirm field gives false, even when both are empty and so equal.
     * "abc123"/"abc123" gives true and "abc123"/"abc124" gives false. The comparison is exact and
     * case-sensitive.
     */
    private boolean isCorrect() {
        String newPasswordStr = mNewPasswordEt.getText().toString();
        String confirnPasswordStr = mConfirmPasswordEt.getText().toString();
        if (!TextUtils.isEmpty(newPasswordStr) && !TextUtils.isEmpty(confirnPasswordStr)) {
            return newPasswordStr.equals(confirnPasswordStr);
        }
        return false;
    }
}
