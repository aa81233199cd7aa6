/*
 * Screen that adds a member or modifies an existing one, depending on a boolean intent extra.
 * onCreate binds views, attaches listeners, then reads the extras and builds the shared response
 * callback. That order matters: the name watcher is already attached when a prefilled name is set,
 * so it reacts to that name. The confirm button stays enabled only while the name has at least one
 * character and the phone at least eleven. A submit goes through MemberManager with the shared
 * callback, which shows either a success dialog that closes the screen or an error message.
 */
package com.ellezo.remotesign.account.member;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.BaseResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.utils.Commons;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditMemberActivity extends BaseActivity {

    private TextView mEditTitleTv;
    private EditText mNameEt;
    private EditText mPhoneEt;
    private Button mEditConfirmBtn;
    /**
     * Set once from the intent and read later to choose the title, which request is sent, and the
     * success text.
     */
    private boolean isEdit = false;
    /**
     * memberId is read only in edit mode and passed to editMember unchanged, even when the extra
     * is absent.
     */
    private String memberName, memberId;
    private Dialog editResultDialog;
    /**
     * Built in initData and shared by both add and edit requests, so it must exist before any
     * submit.
     */
    private Callback<BaseResult> callback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_edit);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        mEditTitleTv = (TextView) findViewById(R.id.tv_member_edit_title);
        mNameEt = (EditText) findViewById(R.id.et_edit_name);
        mPhoneEt = (EditText) findViewById(R.id.et_edit_phone);

        mEditConfirmBtn = (Button) findViewById(R.id.btn_edit_confirm);
    }

    private void initData() {
        callback = new Callback<BaseResult>() {
            @Override
            public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
                BaseResult baseResult = response.body();
                // When handleTokenResult returns true, this screen shows nothing further for the
                // response.
                if (!Commons.handleTokenResult(baseResult)) {
                    // Success needs all three: an HTTP success, a non-null body, and code "0". For
                    // example, an HTTP 200 response whose body has code "1" shows that body's msg
                    // instead.
                    if (response.isSuccessful() && baseResult != null
                            && "0".equals(baseResult.getCode())) {
                        showEditSuccessDialog();
                    } else {
                        showErrorInfo(baseResult != null ? baseResult.getMsg()
                                : getResources().getString(R.string.request_error_default));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResult> call, Throwable t) {
                showErrorInfo(getResources().getString(R.string.request_error_default));
            }
        };

        isEdit = getIntent().getBooleanExtra("member_edit_type", false);
        if (isEdit) {
            memberName = getIntent().getStringExtra("member_edit_name");
            memberId = getIntent().getStringExtra("member_edit_id");
            if (!TextUtils.isEmpty(memberName)) {
                // Setting the text fires the name watcher attached in initEvent, which rechecks
                // the button. The phone is never prefilled, so the button stays disabled until
                // eleven phone characters are typed.
                mNameEt.setText(memberName);
                mEditTitleTv.setText(getResources().getString(R.string.member_manage_modify) + "("
                        + memberName + ")");
            }
        } else {
            mEditTitleTv.setText(getResources().getString(R.string.member_manage_add));
        }
    }

    private void showEditSuccessDialog() {
        editResultDialog = new Dialog(this);
        // Both cancel paths are off, so the only way out is tapping the content, which also
        // finishes the activity.
        editResultDialog.setCanceledOnTouchOutside(false);
        editResultDialog.setCancelable(false);
        editResultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (editResultDialog.getWindow() != null) {
            // A transparent window background means only the inflated layout is drawn.
            editResultDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        View view = View.inflate(this, R.layout.dialog_edit_client, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_edit_info);
        tv.setText(isEdit ? getResources().getString(R.string.edit_update_success) :
                getResources().getString(R.string.edit_add_success));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editResultDialog.dismiss();
                finish();
            }
        });
        editResultDialog.setContentView(view);
        editResultDialog.show();
    }

    private void initEvent() {
        findViewById(R.id.fl_edit_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mEditConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doEdit();
            }
        });
        // Sets the initial state before the watchers exist. Both fields are empty at this point,
        // so the button starts disabled.
        ConfirmBtnStatus();
        TextWatcher nameWather = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty name only defers to ConfirmBtnStatus, because the phone length must
                // also be checked. An empty name disables the button directly.
                if (s.length() >= 1) {
                    ConfirmBtnStatus();
                } else {
                    mEditConfirmBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        TextWatcher phoneWather = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With a 10-character phone the button is disabled whatever the name holds. At 11
                // or more characters the combined check decides.
                if (s.length() >= 11) {
                    ConfirmBtnStatus();
                } else {
                    mEditConfirmBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mNameEt.addTextChangedListener(nameWather);
        mPhoneEt.addTextChangedListener(phoneWather);
    }

    final void doEdit() {
        // Trimming happens only here. A name of just spaces can enable the button, yet still fails
        // the emptiness check below.
        String name = mNameEt.getText().toString().trim();
        String phone = mPhoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            showErrorInfo("请输入完整信息");
            return;
        }
        submitEditInfo(name, phone);
    }

    private void submitEditInfo(String name, String phone) {
        // Both branches pass the same callback, so the result handling is identical; only the
        // success text differs, through isEdit.
        if (isEdit) {
            MemberManager.getInstance().editMember(memberId, name, phone, callback);
        } else {
            MemberManager.getInstance().addMember(name, phone, callback);
        }
    }

    private void ConfirmBtnStatus() {
        // Measures the raw, untrimmed lengths. This must stay consistent with the thresholds in
        // the two watchers.
        mEditConfirmBtn.setEnabled(mNameEt.getText().toString().length() >= 1
                && mPhoneEt.getText().toString().length() >= 11);
    }
}
