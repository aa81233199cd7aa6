package cn.pritavio.pujin.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.pritavio.pujin.R;
import cn.pritavio.pujin.app.utils.third.AppUtils;
import cn.pritavio.pujin.app.utils.third.RegexUtils;
import cn.pritavio.pujin.app.utils.third.Utils;
import cn.pritavio.pujin.di.component.DaggerLoginComponent;
import cn.pritavio.pujin.di.module.LoginModule;
import cn.pritavio.pujin.entity.LoginBean;
import cn.pritavio.pujin.entity.LoginData;
import cn.pritavio.pujin.entity.base.BaseResponse;
import cn.pritavio.pujin.mvp.base.BaseModuledActivity;
import cn.pritavio.pujin.mvp.contract.LoginContract;
import cn.pritavio.pujin.mvp.presenter.LoginPresenter;
import cn.pritavio.pujin.mvp.ui.view.topsnakbar.Prompt;
import cn.pritavio.pujin.mvp.ui.view.topsnakbar.TSnackbar;
import cn.pritavio.pujin.utils.AppSpUtils;
import cn.pritavio.pujin.utils.TimerObserverUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 登录页
 */
public class LoginActivity extends BaseModuledActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.et_acc_name)
    EditText etAccName;
    @BindView(R.id.et_acc_pwd)
    EditText etAccPwd;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.tv_changeWay)
    TextView tvChangeWay;
    @BindView(R.id.ll_wayCode)
    LinearLayout llWayCode;
    @BindView(R.id.ll_wayPwd)
    LinearLayout llWayPwd;

    boolean isPwdLoginWay = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setClickble(btnLogin, false);
        initEdit(etPhoneNum, etPhoneCode);
        initEdit(etPhoneCode, etPhoneNum);
        initEdit(etAccName, etAccPwd);
        initEdit(etAccPwd, etAccName);
        setLoginWay();
        RxView.clicks(btnLogin).subscribe(o -> {
            if (isPwdLoginWay) {
                doLoginpwd();
            } else {
                doLogincode();
            }
        });
        RxView.clicks(tvAgreement).subscribe(o -> {
            Intent intent = new Intent(new Intent(this, WebActivity.class));
            intent.putExtra("title", "潽金金融协议");
            intent.putExtra("url", "https://www.baidu.com/");
            startActivity(intent);
        });
        RxView.clicks(tvGetCode).subscribe(o -> {
            if (TextUtils.isEmpty(etPhoneNum.getText())) {
                showSnackbar("请输入正确手机号码！", Prompt.WARNING);
            } else if (!RegexUtils.isMobileSimple(etPhoneNum.getText())) {
                showSnackbar("请输入正确手机号码！", Prompt.WARNING);
            } else {
                mPresenter.getCode(etPhoneNum.getText().toString());
                tvGetCode.setClickable(false);
                TimerObserverUtil.getInstance().startTimer(60, isFin -> {
                    tvGetCode.setClickable(isFin == 0);
                    tvGetCode.setText(isFin == 0 ? "重新获取" : isFin + "秒");
                    tvGetCode.setAlpha(isFin == 0 ? 1.0f : 0.5f);
                }, this);
            }
        });
    }

    private void setLoginWay() {
        if (isPwdLoginWay) {
            llWayPwd.setVisibility(View.VISIBLE);
            llWayCode.setVisibility(View.GONE);
            tvChangeWay.setText("验证码登录");
        } else {
            llWayPwd.setVisibility(View.GONE);
            llWayCode.setVisibility(View.VISIBLE);
            tvChangeWay.setText("密码登录");
        }
    }

    public static boolean isDebug(Context context) {
        return context.getApplicationInfo() != null &&
                (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    //验证码登录
    private void doLogincode() {
        mPresenter.doLogin(etPhoneNum.getText().toString(), etPhoneCode.getText().toString());
    }

    //密码登录
    private void doLoginpwd() {
        String pwd = etAccPwd.getText().toString();
        if(RegexUtils.isPwdUseAble(pwd)){
            mPresenter.loginByPassword(etAccName.getText().toString(), etAccPwd.getText().toString());
        }else{
            showSnackbar("请输入大小写和数字密码. , !", Prompt.WARNING);
        }
    }

    private void initEdit(EditText one, EditText tow) {
        one.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                boolean isClickble = !TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(tow.getText());
                setClickble(btnLogin, isClickble);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                boolean isClickble = !TextUtils.isEmpty(editable) && !TextUtils.isEmpty(tow.getText());
                setClickble(btnLogin, isClickble);
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        showSnackbar(message, Prompt.WARNING);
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
    public void onLoginSuccess(BaseResponse<LoginBean> loginBean) {
        LoginData data = new LoginData();
        LoginBean.BodyBean bodyBean = loginBean.getData().getBody();
        data.setUserId(loginBean.getUserId());
        data.setAccountId(bodyBean.getAccountId());
        data.setAccountName(bodyBean.getAccountName());
        data.setBranchCode(bodyBean.getBranchCode());
        data.setBranchName(bodyBean.getBranchName());
        data.setBranchType(bodyBean.getBranchType());
        data.setLastLoginTime(bodyBean.getLastLoginTime());
        data.setMobile(bodyBean.getMobile());
        data.setToken(bodyBean.getToken());
        data.setAccessUrl(loginBean.getAccessUrl());
        AppSpUtils.getInstance().cacheLoginData(data);
        //登录成功之后设置极光别名
        JPushInterface.setAlias(Utils.getContext(), 0, "acc_" + bodyBean.getAccountId());
        startActivity(new Intent(this, HomeTabActivity.class));
        finish();
    }

    @Override
    public void onVerifyCode(String verifyCode) {
        showSnackbar("验证码发送成功！", Prompt.SUCCESS);
        etPhoneCode.setText(TextUtils.isEmpty(verifyCode) ? "" : verifyCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startLog();
    }

    private void startLog() {
        int appVersionCode = AppUtils.getAppVersionCode();
        String appVersionName = AppUtils.getAppVersionName();
        boolean isDbug = AppUtils.isAppDebug();
        Log.e("baseVersionInfo", "版本名：" + appVersionName + "  版本号：" + appVersionCode + "  是否debug模式" + isDbug);
    }

    private void setClickble(TextView view, boolean isClickble) {
        if (!isClickble) {
            view.setTextColor(ContextCompat.getColor(this, R.color.white));
            view.getBackground().setLevel(1);
            view.setAlpha(0.3f);
            view.setEnabled(false);
        } else {
            view.setTextColor(ContextCompat.getColor(this, R.color.loginColorLogin));
            view.getBackground().setLevel(0);
            view.setAlpha(1.0f);
            view.setEnabled(true);
        }
    }

    private void showSnackbar(String msg, Prompt theme) {
        TSnackbar suSnackbar = TSnackbar.make(btnLogin, msg, -1);
        suSnackbar.setPromptThemBackground(theme);
        suSnackbar.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TimerObserverUtil.getInstance().stopTimer();
    }

    @OnClick({R.id.tv_changeWay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_changeWay:
                changeLoginWay();
                break;
        }
    }

    private void changeLoginWay() {
        if (llWayPwd.getVisibility() == View.GONE) {
            llWayPwd.setVisibility(View.VISIBLE);
            llWayCode.setVisibility(View.GONE);
            isPwdLoginWay = true;
            tvChangeWay.setText("验证码登录");
        } else {
            llWayPwd.setVisibility(View.GONE);
            llWayCode.setVisibility(View.VISIBLE);
            isPwdLoginWay = false;
            tvChangeWay.setText("密码登录");
        }
        etAccName.setText("");
        etAccPwd.setText("");
        etPhoneNum.setText("");
        etPhoneCode.setText("");
    }
}
