/*
 * Shows the username and password login screen and serves as the view side of a login presenter.
 * onCreate binds the widgets, then creates the presenter, then attaches the click listeners.
 * LoginButtonListener reads the EditText fields and the presenter directly at click time. The
 * presenter reports back through the ILoginView callbacks, which show or hide loading and errors
 * or move on to LaunchSignActivity.
 */
package com.ellezo.remotesign.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.SplashActivity;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.login.password.ForgetPasswordActivity;
import com.ellezo.remotesign.login.presenter.ILoginPresenter;
import com.ellezo.remotesign.login.presenter.LoginPresenterImpl;
import com.ellezo.remotesign.sign.launch.view.LaunchSignActivity;

public class LoginActivity extends BaseActivity implements ILoginView{

    /**
     * Package-visible so LoginButtonListener can read the entered username; mPasswordEt and
     * mLoginPresenter are open to it for the same reason.
     */
    EditText mUsernameEt;

    EditText mPasswordEt;

    private Button mLoginBtn;

    private TextView mForgetPasswordTv;

    ILoginPresenter mLoginPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
        initPresenter();
        // initView must run before initEvent, which calls setOnClickListener on the views it
        // found; in the other order those fields would still be null.
        initEvent();
    }

    private void initPresenter() {
        mLoginPresenter = new LoginPresenterImpl();
        mLoginPresenter.init(this);
    }

    private void initEvent(){
        mLoginBtn.setOnClickListener(new LoginButtonListener(this));
        mForgetPasswordTv.setOnClickListener(new ForgetPasswordClickListener(this));
    }

    private void initView(){
        mUsernameEt = (EditText) findViewById(R.id.et_login_username);
        mPasswordEt = (EditText) findViewById(R.id.et_login_password);
        mLoginBtn = (Button) findViewById(R.id.btn_login);
        mForgetPasswordTv = (TextView) findViewById(R.id.tv_forget_password);
    }


    @Override
    public void showLoginLoading() {
        showLoadingDialog();
    }

    @Override
    public void dissmissLoginLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoginError(String errorMsg) {
        showErrorInfo(errorMsg);
    }

    @Override
    public void dissmissLoginError() {
        dissmissErrorDialog();
    }

    /**
     * A null or empty assurerNo is ignored and the screen stays. Otherwise the SplashActivity
     * launch extras plus assurerNo go to LaunchSignActivity, and finish removes the login screen
     * so Back does not return to it.
     */
    @Override
    public void beginLaunchSign(String assurerNo) {
        if(!TextUtils.isEmpty(assurerNo)){
            Intent intent = new Intent();
            intent.setClass(this, LaunchSignActivity.class);
            intent.putExtras(SplashActivity.getLaunchExtras());
            intent.putExtra("assurerNo",assurerNo);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void findPassword() {
        Intent intent = new Intent();
        intent.setClass(this, ForgetPasswordActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
