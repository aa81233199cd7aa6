/*
 * Lets the signed-in user move the account to a new phone number, using one field for the number
 * and one for the SMS code. The confirm button is enabled only while both fields hold text.
 * Tapping the get-code label checks the number's format, asks the presenter to send a code and
 * starts a countdown of 60 that locks the label. Tapping confirm sends the account id, number and
 * code to the presenter. The presenter answers through onVerifyCode and onUpdateSuccess, and on
 * success the cached login data gets the new mobile and the screen closes two seconds later.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.utils.third.RegexUtils;
import cn.pritavio.pujin.di.component.DaggerChangePhoneComponent;
import cn.pritavio.pujin.di.module.ChangePhoneModule;
import cn.pritavio.pujin.entity.LoginData;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.ChangePhoneContract;
import cn.pritavio.pujin.mvp.presenter.ChangePhonePresenter;
import cn.pritavio.pujin.mvp.ui.view.topsnakbar.Prompt;
import cn.pritavio.pujin.mvp.ui.view.topsnakbar.TSnackbar;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.TimerObserverUtil;
import cn.pritavio.pujin.utils.ToolbarUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class ChangePhoneActivity extends BaseModuledActivity<ChangePhonePresenter> implements ChangePhoneContract.View {
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.btn_sure)
    Button btnSure;
    /**
     * Posted by onUpdateSuccess with a delay so the success snackbar can be seen before the screen
     * closes; it rewrites the cached login data and finishes only if the number field still holds
     * text.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(etPhoneNum.getText().toString())) {
                cachatLoginData();
                finish();
            }
        }
    };
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.ll_wayCode)
    LinearLayout llWayCode;

    /**
     * Builds the component from the app component and a module holding this view, then injects
     * mPresenter, which both click handlers in initData call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangePhoneComponent
                .builder()
                .appComponent(appComponent)
                .changePhoneModule(new ChangePhoneModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_phone;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "更换手机", 0);
        // The button starts disabled, and only the text watchers added below can enable it, once
        // either field is edited.
        setClickble(btnSure, false);
        // The two calls mirror each other, and each watcher checks the other field, so editing
        // either field re-evaluates whether both are filled.
        initEdit(etPhoneNum, etPhoneCode);
        initEdit(etPhoneCode, etPhoneNum);
        // An empty field and a number that fails RegexUtils.isMobileSimple get the same warning;
        // only a number passing both checks requests a code.
        RxView.clicks(tvGetCode).subscribe(e -> {
            if (TextUtils.isEmpty(etPhoneNum.getText())) {
                showSnackbar("请输入正确手机号码！", Prompt.WARNING);
            } else if (!RegexUtils.isMobileSimple(etPhoneNum.getText())) {
                showSnackbar("请输入正确手机号码！", Prompt.WARNING);
            } else {
                mPresenter.getCode(etPhoneNum.getText().toString());
                // The label is locked at once, so a second tap cannot request another code before
                // the timer's first tick.
                tvGetCode.setClickable(false);
                TimerObserverUtil.getInstance().startTimer(60, (i) -> {
                    // Worked case: a tick value of 42 shows 42 plus the seconds suffix at half
                    // alpha and keeps the label unclickable; the value 0 restores full alpha, the
                    // retry text and clickability.
                    tvGetCode.setClickable(i == 0);
                    tvGetCode.setText(i == 0 ? "重新获取" : (i + "秒"));
                    tvGetCode.setAlpha(i == 0 ? 1 : 0.5f);
                }, this);
            }
        });
        RxView.clicks(btnSure).subscribe(event -> {
            // The account id comes from the cached login data. The update is sent only when the
            // id, number and code are all non-empty; otherwise the tap does nothing.
            String accountId = AppSpUtils.getInstance().getLoginData().getAccountId();
            String newPhone = etPhoneNum.getText().toString();
            String verCode = etPhoneCode.getText().toString();
            if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(newPhone) && !TextUtils.isEmpty(verCode)) {
                mPresenter.doUpdatePhone(accountId, newPhone, verCode);
            }
        });
    }

    /**
     * Anchors the snackbar to btnSure and colours it by the Prompt theme. showMessage uses ERROR,
     * and the other callers use WARNING or SUCCESS.
     */
    private void showSnackbar(String msg,Prompt theme) {
        TSnackbar suSnackbar = TSnackbar.make(btnSure, msg, -1);
        suSnackbar.setPromptThemBackground(theme);
        suSnackbar.show();
    }

    /**
     * The watcher on one enables btnSure only when both one's text and tow's text are non-empty.
     * afterTextChanged runs last and sees the final text, so its result is the state that stays.
     */
    private void initEdit(EditText one, EditText tow) {
        one.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence) || TextUtils.isEmpty(tow.getText())) {
                    setClickble(btnSure, false);
                } else {
                    setClickble(btnSure, true);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable) || TextUtils.isEmpty(tow.getText())) {
                    setClickble(btnSure, false);
                } else {
                    setClickble(btnSure, true);
                }

            }
        });
    }


    /**
     * Disabled means drawable level 1, alpha 0.3 and setEnabled(false), which also stops click
     * events. Enabled means level 0 and alpha 1, and the text stays white in both states.
     */
    private void setClickble(TextView view, boolean isClickble) {
        if (!isClickble) {
            view.setTextColor(ContextCompat.getColor(this, R.color.white));
            view.getBackground().setLevel(1);
            view.setAlpha(0.3f);
            view.setEnabled(false);
        } else {
            view.setTextColor(ContextCompat.getColor(this, R.color.white));
            view.getBackground().setLevel(0);
            view.setAlpha(1f);
            view.setEnabled(true);
        }
    }

    /**
     * The toolbar home item closes the screen and reports the event consumed; any other item goes
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isConsumption = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                isConsumption = true;
                break;
            default:
                isConsumption = super.onOptionsItemSelected(item);
                break;
        }
        return isConsumption;
    }

    @Override
    public void showMessage(@NonNull String message) {
        showSnackbar(message,Prompt.ERROR);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onUpdateSuccess(BaseResponse response) {
        // The runnable goes through btnSure's message queue, so the cache update and finish happen
        // 2000 ms after the success prompt.
        showSnackbar("修改成功",Prompt.SUCCESS);
        btnSure.postDelayed(runnable, 2000);
    }

    //缓存登录信息
    private void cachatLoginData() {
        // Copies each listed field of the cached LoginData into a new object, replaces only the
        // mobile with the entered number, and caches the result.
        LoginData oldData = AppSpUtils.getInstance().getLoginData();
        LoginData newdata = new LoginData();
        newdata.setUserId(oldData.getUserId());
        newdata.setAccountId(oldData.getAccountId());
        newdata.setAccountName(oldData.getAccountName());
        newdata.setBranchCode(oldData.getBranchCode());
        newdata.setBranchName(oldData.getBranchName());
        newdata.setBranchType(oldData.getBranchType());
        newdata.setLastLoginTime(oldData.getLastLoginTime());
        newdata.setMobile(etPhoneNum.getText().toString());
        newdata.setToken(oldData.getToken());
        newdata.setAccessUrl(oldData.getAccessUrl());
        AppSpUtils.getInstance().cacheLoginData(newdata);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown that the get-code tap started, because the timer belongs to a
        // singleton rather than to this activity.
        TimerObserverUtil.getInstance().stopTimer();
    }

    @Override
    public void onVerifyCode(String code) {
        showSnackbar("验证码发送成功！",Prompt.SUCCESS);
        // Fills the code field with the returned code or clears it when none came back. Setting
        // the text also fires the watcher, which enables confirm if the number field has text.
        etPhoneCode.setText(TextUtils.isEmpty(code) ? "" : code);
    }
}
