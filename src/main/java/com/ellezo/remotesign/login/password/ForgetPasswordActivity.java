/*
 * Screen for resetting a password with a phone number, an auth code, and a new password entered
 * twice. Text watchers on the four fields keep the send-code link and the submit button enabled
 * only while the inputs meet their minimum lengths, with ConfirmForgetBtnStatus as the shared full
 * check. A successful code request starts a 60-second countdown on the link. Submitting first
 * checks that both passwords match, then posts the reset request. On success it shows a modal
 * dialog whose OK button opens the login screen and closes this one. onDestroy cancels the
 * countdown and any pending reset call.
 */
package com.ellezo.remotesign.login.password;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.BaseResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.login.view.LoginActivity;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.netease.nim.avchatkit.common.util.ScreenUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordActivity extends BaseActivity {

    private EditText mAuthCodeEt;
    private EditText mNewPasswordEt;
    private EditText mConfirmPasswordEt;
    private TextView mGetAuthCodeTv;
    private Button mForgetPasswordBtn;
    EditText mPhoneNoEt;
    // The one running countdown: a new send replaces it, and closing the screen stops it.
    private CountDownTimer mCountDownTimer;
    /**
     * Kept so that onDestroy can cancel a reset request that is still in flight.
     */
    private Call<BaseResult> mForgetPasswordCall;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        initView();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer write to the link after the screen is
        // gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Cancelling makes Retrofit deliver onFailure for this call, which the callback in
        // forgetPassword checks for and ignores.
        if (mForgetPasswordCall != null) {
            mForgetPasswordCall.cancel();
        }
        super.onDestroy();
    }

    private void initView() {
        mPhoneNoEt = (EditText) findViewById(R.id.et_forget_phone_number);
        mAuthCodeEt = (EditText) findViewById(R.id.et_forget_anthcode);
        mNewPasswordEt = (EditText) findViewById(R.id.et_forget_new_password);
        mConfirmPasswordEt = (EditText) findViewById(R.id.et_forget_confirm_password);
        mGetAuthCodeTv = (TextView) findViewById(R.id.tv_forget_verificationcode);
        mForgetPasswordBtn = (Button) findViewById(R.id.btn_forget_password);
        // The link starts disabled. initEvent then enables it if the phone field already holds 11
        // or more characters.
        mGetAuthCodeTv.setEnabled(false);
    }

    private void initEvent() {
        findViewById(R.id.fl_forget_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextWatcher phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // The watcher sees the whole field text, so 11 characters is the phone threshold.
                // Reaching it re-runs the full check rather than enabling submit outright, because
                // the other fields may still be short.
                if (charSequence.length() >= 11) {
                    ConfirmForgetBtnStatus();
                    mGetAuthCodeTv.setEnabled(true);
                } else {
                    // A field falling short disables submit directly, without looking at the
                    // others.
                    mForgetPasswordBtn.setEnabled(false);
                    mGetAuthCodeTv.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        TextWatcher anthWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                if (charSequence.length() >= 1) {
                    ConfirmForgetBtnStatus();
                } else {
                    mForgetPasswordBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        // Shared by both password fields. The length test only sees whichever field changed, and
        // the enable path re-checks both fields through ConfirmForgetBtnStatus.
        TextWatcher passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() >= 6) {
                    ConfirmForgetBtnStatus();
                } else {
                    mForgetPasswordBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        mPhoneNoEt.addTextChangedListener(phoneWatcher);
        mAuthCodeEt.addTextChangedListener(anthWatcher);
        mNewPasswordEt.addTextChangedListener(passwordWatcher);
        mConfirmPasswordEt.addTextChangedListener(passwordWatcher);
        mForgetPasswordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forgetPassword();
            }
        });
        mGetAuthCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAuthCode(mPhoneNoEt.getText().toString());
            }
        });
        // Watchers only react to later edits, so both controls are synced once here with whatever
        // text the fields already hold.
        ConfirmForgetBtnStatus();
        mGetAuthCodeTv.setEnabled(mPhoneNoEt.getText().toString().length() >= 11);
    }

    private void ConfirmForgetBtnStatus() {
        // Enabled only when all four minimums hold: phone 11, code 1, and 6 and 6 for the
        // passwords. A 10-character phone keeps it off however complete the rest is. Only lengths
        // are checked here; whether the passwords match is left to isCorrect.
        mForgetPasswordBtn.setEnabled(mPhoneNoEt.getText().toString().length() >= 11
                && mAuthCodeEt.getText().toString().length() >= 1
                && mNewPasswordEt.getText().toString().length() >= 6
                && mConfirmPasswordEt.getText().toString().length() >= 6);
    }

    /**
     * Posts the number as "mobile". Only a 2xx response whose body code is "0" starts the
     * countdown. Anything else shows the server's msg, or the default error string when there is
     * no body.
     */
    final void getAuthCode(String phoneNo) {
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("mobile", phoneNo);
        RetrofitHelper.getInstance()
                .create(RequestService.class)
                .getAuthCode(jsonParam)
                .enqueue(new Callback<BaseResult>() {
                    @Override
                    public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
                        BaseResult result = response.body();
                        if (response.isSuccessful() && result != null && "0".equals(result.getCode())) {
                            changeAuthBtnText();
                        } else {
                            showErrorInfo(result != null ? result.getMsg() : getResources().getString(R.string.request_error_default));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResult> call, Throwable t) {
                        showErrorInfo(getResources().getString(R.string.request_error_default));
                    }
                });
    }

    final void forgetPassword() {
        // Empty or mismatched passwords stop here with a local error and no request.
        if (!isCorrect()) {
            showErrorInfo(getResources().getString(R.string.change_password_ckeckfailed));
            return;
        }
        JSONObject jsonParam = new JSONObject();
        // The phone number is sent as "account" along with the code and the new password. The
        // confirm field only takes part in the match check.
        jsonParam.put("account", mPhoneNoEt.getText().toString());
        jsonParam.put("authCode", mAuthCodeEt.getText().toString());
        jsonParam.put("password", mNewPasswordEt.getText().toString());
        mForgetPasswordCall = RetrofitHelper.getInstance()
                .create(RequestService.class)
                .forgetPassword(jsonParam);
        mForgetPasswordCall
                .enqueue(new Callback<BaseResult>() {
                    @Override
                    public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
                        BaseResult result = response.body();
                        if (response.isSuccessful() && result != null && "0".equals(result.getCode())) {
                            showChangeSuccessDialog();

                        } else {
                            showErrorInfo(result != null ? result.getMsg() : getResources().getString(R.string.request_error_default));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResult> call, Throwable t) {
                        // A cancel from onDestroy arrives here. Returning early avoids showing an
                        // error on a screen that is closing.
                        if (call.isCanceled()) {
                            return;
                        }
                        showErrorInfo(getResources().getString(R.string.request_error_default));
                    }
                });
    }

    private void changeAuthBtnText() {
        // The link stays disabled for the countdown. Cancelling an earlier timer keeps two timers
        // from writing the link text at once when a code is requested again.
        mGetAuthCodeTv.setEnabled(false);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Runs for 60000 ms, ticking every 1000 ms.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the count runs 60 … 1 even when a tick comes a little late.
                mGetAuthCodeTv.setText(getResources().getString(R.string.forget_authcode_countdown, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                mGetAuthCodeTv.setText(getResources().getString(R.string.forget_authcode_again));
                // Re-enabled only if the phone field still has 11 or more characters; otherwise
                // the phone watcher enables it once the number is long enough.
                mGetAuthCodeTv.setEnabled(mPhoneNoEt.getText().toString().length() >= 11);
            }
        }.start();
    }

    private void showChangeSuccessDialog() {
        final Dialog mChangeSuccessDialog = new Dialog(this);
        // Neither back nor a touch outside closes the dialog, so the OK icon is the only way out.
        mChangeSuccessDialog.setCanceledOnTouchOutside(false);
        mChangeSuccessDialog.setCancelable(false);
        // Android requires window features to be requested before content is added, so this comes
        // before setContentView.
        mChangeSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the inflated layout's own shape show.
        mChangeSuccessDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = View.inflate(this, R.layout.dialog_change_success, null);
        view.findViewById(R.id.iv_changesuccess_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChangeSuccessDialog.dismiss();
                // Opens login, then finishes this screen so that back does not return to the reset
                // form.
                jump2Login();
                finish();
            }
        });
        mChangeSuccessDialog.setContentView(view);
        mChangeSuccessDialog.show();
        WindowManager.LayoutParams params = mChangeSuccessDialog.getWindow().getAttributes();
        // After show(), the window is sized to 320 by 180 dp, converted to pixels by ScreenUtil.
        params.height = ScreenUtil.dip2px(180f);
        params.width = ScreenUtil.dip2px(320f);
        mChangeSuccessDialog.getWindow().setAttributes(params);
    }

    final void jump2Login() {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * True only when both fields are non-empty and equal. For example, "abc123" against "abc124"
     * gives false, and so does an empty confirm field.
     */
    private boolean isCorrect() {
        String newPassword = mNewPasswordEt.getText().toString();
        String confirmPassword = mConfirmPasswordEt.getText().toString();
        return TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword)
                ? false : newPassword.equals(confirmPassword);
    }

}
