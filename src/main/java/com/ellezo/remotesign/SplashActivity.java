/*
 * Entry screen for remote signing. It reads a SignParameter from the "parameter_signlaunch" extra
 * and points RetrofitHelper at its gateway address. It then chains two asynchronous calls: a
 * gateway route request that returns an account, password and sign field, and a login with that
 * account. On login it stores the token in RetrofitHelper, builds the launch extras, keeps them
 * statically, opens LaunchSignActivity and finishes. Any failed step shows an error through
 * showErrorInfo.
 */
package com.ellezo.remotesign;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.bean.parameter.ParameterUtils;
import com.ellezo.remotesign.bean.parameter.SignParameter;
import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.bean.result.RouteResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.sign.launch.view.LaunchSignActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 面签入口：以宿主传入的网关地址为请求地址，经网关路由取得面签账号和签约模块，登录后进入发起签约界面
 */
public class SplashActivity extends BaseActivity {

    /**
     * 本次面签的发起参数（银行、订单、签约模块等），重新登录、重新签约时沿用
     */
    private static Bundle sLaunchExtras = new Bundle();

    /**
     * Set in onCreate and read by every later step; if the intent lacks the extra, setting the
     * base URL throws.
     */
    private SignParameter mSignParameter;

    public static Bundle getLaunchExtras() {
        // Returns a copy, so callers cannot alter the stored extras; before any successful launch
        // the copy is empty.
        return new Bundle(sLaunchExtras);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_splash);
        mSignParameter = (SignParameter) getIntent().getSerializableExtra("parameter_signlaunch");
        // Set before the route request is built, so both calls go to the gateway passed in by the
        // host.
        RetrofitHelper.getInstance().setBaseUrl(mSignParameter.getBaseEsb());
        getRoute();
    }

    /**
     * 网关路由
     */
    private void getRoute() {
        RetrofitHelper.getInstance()
                .createLoginRetrofit(RequestService.class)
                .getEsbRoute(ParameterUtils.getEbsRouteParameter(mSignParameter))
                .enqueue(new Callback<RouteResult>() {
                    @Override
                    public void onResponse(Call<RouteResult> call, Response<RouteResult> response) {
                        RouteResult result = response.body();
                        // Success needs an HTTP 2xx, a parsed body, code "0" and non-null data;
                        // "0".equals also tolerates a null code.
                        if (response.isSuccessful() && result != null && "0".equals(result.getCode()) && result.getData() != null) {
                            doLogin(result.getData());
                        } else {
                            // A null body, as on an HTTP error, falls back to the default message;
                            // otherwise the server's msg is shown.
                            showErrorInfo(result != null ? result.getMsg() : getResources().getString(R.string.request_error_default), true);
                        }
                    }

                    @Override
                    public void onFailure(Call<RouteResult> call, Throwable t) {
                        // Network and conversion failures show the default message.
                        showErrorInfo(getResources().getString(R.string.request_error_default), true);
                    }
                });
    }

    /**
     * 使用路由返回的账号登录
     */
    private void doLogin(final RouteResult.Data route) {
        // The login request body is built as a fastjson JSONObject.
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("account", route.getAccount());
        jsonParam.put("password", route.getPassword());
        RetrofitHelper.getInstance()
                .createLoginRetrofit(RequestService.class)
                .doLogin(jsonParam)
                .enqueue(new Callback<LoginResult>() {
                    @Override
                    public void onResponse(Call<LoginResult> call, Response<LoginResult> response) {
                        LoginResult result = response.body();
                        if (response.isSuccessful() && result != null && "0".equals(result.getCode()) && result.getData() != null) {
                            // The token is stored in RetrofitHelper before leaving this screen.
                            RetrofitHelper.getInstance().setToken(result.getData().getToken());
                            // route is captured from the route step and supplies the sign field.
                            beginLaunchSign(route.getSignField());
                        } else {
                            showErrorInfo(result != null ? result.getMsg() : getResources().getString(R.string.request_error_default), true);
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResult> call, Throwable t) {
                        showErrorInfo(getResources().getString(R.string.request_error_default), true);
                    }
                });
    }

    private void beginLaunchSign(String signField) {
        Bundle extras = new Bundle();
        extras.putString("assurerNo", mSignParameter.getAssurerNo());
        extras.putString("launch_bank", mSignParameter.getBankCode());
        extras.putString("launch_orderno", mSignParameter.getOrderNo());
        extras.putString("launch_regfrom", mSignParameter.getRegFrom());
        extras.putInt("launch_businesstype", mSignParameter.getBusinessType());
        extras.putInt("launch_usertype", mSignParameter.getUserType());
        extras.putString("launch_sign_field", signField);
        // Stored statically so getLaunchExtras can return the same launch parameters later; each
        // successful login replaces them.
        sLaunchExtras = extras;
        Intent intent = new Intent();
        intent.setClass(this, LaunchSignActivity.class);
        intent.putExtras(extras);
        startActivity(intent);
        // Finishing removes the splash screen from the back stack.
        finish();
    }
}
