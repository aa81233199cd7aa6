/*
 * Shows the logged-in account's name, id and phone number, and sends the user to the
 * change-password, change-phone, advice, about and version-check screens. Logging out clears the
 * stored login and the "ScreenStepInfo" preferences, posts the "exit" event and opens the login
 * screen. onResume makes the same redirect when the stored login has disappeared in the meantime.
 * Otherwise it reloads the phone number, so a number saved to the login data elsewhere shows up on
 * return. onDestroy releases the version manager's dialog before the superclass tears down.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.utils.third.SPUtils;
import cn.pritavio.pujin.di.component.DaggerUserComponent;
import cn.pritavio.pujin.di.module.UserModule;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.UserContract;
import cn.pritavio.pujin.mvp.presenter.UserPresenter;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.CommonDialogUtil;
import cn.pritavio.pujin.utils.ToolbarUtil;
import cn.pritavio.pujin.versionmanager.VersionManager;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

public class UserActivity extends BaseModuledActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rl_update_pwd)
    RelativeLayout rlUpdatePwd;
    @BindView(R.id.rl_change_phone)
    RelativeLayout rlChangePhone;
    @BindView(R.id.rl_advise)
    RelativeLayout rlAdvise;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_version_check)
    RelativeLayout rlVersionCheck;
    @BindView(R.id.tv_exit)
    TextView tvExit;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Passes an empty title, so the toolbar shows no title text on this screen.
        ToolbarUtil.setToolbar(this, "", 0);
        initUserTv();

    }

    private void initUserTv() {
        // All three values come from the stored login data. The user line reads name(id); for
        // example, account name A with id 7 gives "A(7)". The phone line is set only when a mobile
        // number is stored, and otherwise keeps the layout's text.
        String accountId = AppSpUtils.getInstance().getLoginData().getAccountId();
        String accountName = AppSpUtils.getInstance().getLoginData().getAccountName();
        String mobile = AppSpUtils.getInstance().getLoginData().getMobile();
        String s = accountName + "(" + accountId + ")";
        if(!TextUtils.isEmpty(s)){
            tvUser.setText(s);
            if(!TextUtils.isEmpty(mobile)){
                tvNumber.setText(mobile);
            }
        }



    }

    @Override
    protected void onResume() {
        super.onResume();
        // A login cleared meanwhile (the update download clears it) leads to the login screen, as
        // logging out does.
        if (AppSpUtils.getInstance().getLoginData() == null) {
            EventBus.getDefault().post("exit");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        // Reads the number again on every resume; an empty number leaves the previous text in
        // place.
        String mobile = AppSpUtils.getInstance().getLoginData().getMobile();
        if(!TextUtils.isEmpty(mobile)){
            tvNumber.setText(mobile);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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


    @OnClick({R.id.rl_about, R.id.rl_advise, R.id.rl_change_phone, R.id.rl_update_pwd, R.id.rl_version_check, R.id.tv_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_version_check:

                VersionManager.getInstance(this).bindDownLoadService().checkVersion(0);

                break;
            case R.id.rl_about:
                startActivity(new Intent(this, AboutUsActivity.class));

                break;
            case R.id.rl_advise:
                startActivity(new Intent(this, AdviseActivity.class));

                break;
            case R.id.rl_change_phone:
                startActivity(new Intent(this, ChangePhoneActivity.class));

                break;
            case R.id.rl_update_pwd:
                startActivity(new Intent(this, UpdatePwdActivity.class));

                break;
            case R.id.tv_exit:
                // The dialog acts only on confirm; cancelling leaves the user logged in and this
                // screen open.
                CommonDialogUtil.showExitDialog(this, new CommonDialogUtil.ActionListener() {
                    @Override
                    public void onConfirm() {
                        // These steps repeat the onResume redirect, except that the stored login
                        // and the "ScreenStepInfo" preferences are cleared first.
                        AppSpUtils.getInstance().clearLoginData();
                        SPUtils.getInstance("ScreenStepInfo").clear();
                        EventBus.getDefault().post("exit");
                        startActivity(new Intent(UserActivity.this, LoginActivity.class));
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so the dialog is released while this activity still exists.
        VersionManager.recyclerDialog();
        super.onDestroy();

    }
}
